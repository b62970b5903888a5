/*
 * Drives DismissDragCallback against a SwipeDismissBehavior whose fields are set directly: a for
 * the ViewDragHelper, c for the allowed swipe direction, d and e for the fade range. It covers
 * which pointer may capture a view, horizontal clamping by direction and layout direction, fading
 * while dragging, and whether a release settles back or slides out. Swiped views collect their
 * animation frames, so the release helper can run a settle to its end synchronously before reading
 * the final left edge.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.MessageRunnable;

@RunWith(RobolectricTestRunner.class)
public class DismissDragCallbackTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A 200 px wide view at left 0 that records what it posts instead of waiting for a frame. */
    private final class Swiped extends View {
        final boolean rtl;
        final List<Runnable> posted = new ArrayList<>();

        Swiped(boolean rtl) {
            super(context);
            this.rtl = rtl;
            // Left 0, top 10 and width 200 are the numbers behind the ±200 clamp bounds and the
            // fixed top of 10 asserted below.
            layout(0, 10, 200, 60);
        }

        @Override
        public int getLayoutDirection() {
            return rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR;
        }

        @Override
        public void postOnAnimation(Runnable action) {
            // Frames are kept rather than scheduled, so release() can run each one in turn without
            // a looper.
            posted.add(action);
        }
    }

    @Test
    public void capturesAnAcceptedViewForOnePointerAndHoldsTheParent() {
        View refused = new View(context);
        // Overriding r makes one view unacceptable. tryCapture returning false for it shows that
        // the callback consults r.
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<View>() {
            @Override
            public boolean r(View view) {
                return view != refused;
            }
        };
        boolean[] disallowed = {false};
        // The parent only records the flag, so the test can check that onCaptured asks it to stop
        // intercepting touches.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed[0] = disallow;
            }
        };
        Swiped child = new Swiped(false);
        parent.addView(child);
        behavior.a = new ViewDragHelper(child);
        DismissDragCallback callback = new DismissDragCallback(behavior);

        assertFalse(callback.tryCapture(refused, 5));
        assertTrue(callback.tryCapture(child, 5));
        callback.onCaptured(child, 5);
        assertTrue(disallowed[0]);
        // While pointer 5 holds the capture, pointer 7 is refused and pointer 5 is still accepted.
        // After onReleased, any pointer may capture again.
        assertFalse(callback.tryCapture(child, 7));
        assertTrue(callback.tryCapture(child, 5));
        callback.onReleased(child, 0, 0);
        assertTrue(callback.tryCapture(child, 7));
    }

    @Test
    public void clampsToTheAllowedSidesHoldsTheTopAndFades() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        DismissDragCallback callback = new DismissDragCallback(behavior);
        // direction, RTL, then the clamped lefts of -300 and 300
        int[][] cases = {{0, 0, 0, 200}, {0, 1, -200, 0}, {1, 0, -200, 0}, {1, 1, 0, 200}, {2, 0, -200, 200}, {2, 1, -200, 200}};
        // Per the table, direction 0 lets an LTR view move only right (0..200) and an RTL view
        // only left. Direction 1 is the mirror. Direction 2 allows both sides, each bounded by the
        // 200 px width.
        for (int[] c : cases) {
            Swiped child = new Swiped(c[1] == 1);
            behavior.c = c[0];
            callback.onCaptured(child, 1);
            assertEquals(c[2], callback.clampHorizontal(child, -300));
            assertEquals(c[3], callback.clampHorizontal(child, 300));
            // The vertical clamp ignores the requested 80 and always returns the current top of
            // 10.
            assertEquals(10, callback.clampVertical(child, 80));
        }

        // On a 200 px view, d = 0.1 and e = 0.6 mean 20 px and 120 px. Left 20 keeps alpha 1, left
        // 70 is halfway through the range ((70 - 20) / 100), so alpha is 0.5, and left 120 reaches
        // 0.
        behavior.d = 0.1f;
        behavior.e = 0.6f;
        Swiped child = new Swiped(false);
        callback.onCaptured(child, 1);
        callback.onPositionChanged(child, 20, 10);
        assertEquals(1f, child.getAlpha(), 0.001f);
        callback.onPositionChanged(child, 70, 10);
        assertEquals(0.5f, child.getAlpha(), 0.001f);
        callback.onPositionChanged(child, 120, 10);
        assertEquals(0f, child.getAlpha(), 0.001f);
    }

    /** Drags the view to left, releases it with xvel, runs the posted frames; returns where it settled. */
    private static int release(SwipeDismissBehavior<View> behavior, Swiped child, int left, float xvel) {
        DismissDragCallback callback = new DismissDragCallback(behavior);
        behavior.a = new ViewDragHelper(child);
        callback.onCaptured(child, 1);
        child.offsetLeftAndRight(left);
        callback.onReleased(child, xvel, 0);
        // A release must post exactly one frame, a MessageRunnable. The loop then keeps running
        // frames until none is reposted.
        assertEquals(1, child.posted.size());
        assertTrue(child.posted.get(0) instanceof MessageRunnable);
        while (!child.posted.isEmpty()) {
            child.posted.remove(0).run();
        }
        return child.getLeft();
    }

    @Test
    public void releaseSettlesBackOrSlidesAWidthAwayAndHidesTheView() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        Swiped back = new Swiped(false);
        // With the behavior's default fields, a drag of 99 px settles back to 0 and stays visible.
        // A drag of 100 px, half the width, slides to 200 and ends GONE, and -100 slides to -200,
        // so both sides are allowed.
        assertEquals(0, release(behavior, back, 99, 0));
        assertEquals(View.VISIBLE, back.getVisibility());
        Swiped dismissed = new Swiped(false);
        assertEquals(200, release(behavior, dismissed, 100, 0));
        assertEquals(View.GONE, dismissed.getVisibility());
        assertEquals(-200, release(behavior, new Swiped(false), -100, 0));

        // With a direction set, velocity decides from a 10 px drag. +500 slides an LTR view out to
        // 200, while -500 toward the disallowed side settles back to 0. An RTL view slides out on
        // -500, and direction 1 mirrors all of this.
        behavior.c = 0;
        assertEquals(200, release(behavior, new Swiped(false), 10, 500));
        assertEquals(0, release(behavior, new Swiped(false), 10, -500));
        assertEquals(-200, release(behavior, new Swiped(true), -10, -500));
        behavior.c = 1;
        assertEquals(-200, release(behavior, new Swiped(false), -10, -500));
        assertEquals(0, release(behavior, new Swiped(false), -10, 500));
    }
}
