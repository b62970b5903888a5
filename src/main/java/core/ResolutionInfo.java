/*
 * An immutable value of size, rectangle and rotation with value equality.
 */
package core;

import android.graphics.Rect;
import android.util.Size;
import java.util.Objects;

public final class ResolutionInfo {
    public final Size size;
    public final Rect rect;
    public final int rotation;

    public ResolutionInfo(Size size, Rect rect, int rotation) {
        this.size = size;
        this.rect = rect;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResolutionInfo)) {
            return false;
        }
        ResolutionInfo info = (ResolutionInfo) other;
        // Size and rect compare by equals and rotation by value; both must be non-null here, or
        // equals throws NullPointerException.
        return size.equals(info.size) && rect.equals(info.rect) && rotation == info.rotation;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal infos hash alike.
        return Objects.hash(size, rect, rotation);
    }

    @Override
    public String toString() {
        return "ResolutionInfo{size=" + size + ", rect=" + rect + ", rotation=" + rotation + "}";
    }
}
