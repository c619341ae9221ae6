/*
 * Stand-in for SpotsDialog (dmax.dialog), a progress dialog with animated spots. A small stand-in
 * written from its callers: a plain alert dialog showing its message.
 */
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class SpotsDialog extends AlertDialog {

    private SpotsDialog(Context context, CharSequence message, boolean cancelable) {
        super(context);
        setMessage(message);
        setCancelable(cancelable);
    }

    public static class Builder {
        private Context context;
        private String message;
        private int messageId;
        private boolean cancelable = true;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The string resource is read in `build`, once the context is known.
         */
        public Builder setMessage(int messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog build() {
            String text = message != null ? message : messageId != 0 ? context.getString(messageId) : null;
            return new SpotsDialog(context, text, cancelable);
        }
    }
}
