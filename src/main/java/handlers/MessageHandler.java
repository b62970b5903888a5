/*
 * Ties a runnable to a looper's thread through Handler.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs its work on the looper when it gets message 1.
 */
public final class MessageHandler extends Handler {
    public final Runnable work;

    public MessageHandler(Looper looper, Runnable work) {
        super(looper);
        this.work = work;
    }

    @Override
    public void handleMessage(Message message) {
        // Any other what value is ignored, so only messages sent with what equal to 1 trigger the
        // work.
        if (message.what == 1) {
            work.run();
        }
    }
}
