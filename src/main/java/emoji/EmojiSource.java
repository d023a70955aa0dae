/*
 * Wraps a single Android Context in a final field.
 */
package emoji;

import android.content.Context;

public final class EmojiSource {

    public final Context context;

    public EmojiSource(Context context) {
        this.context = context;
    }

}
