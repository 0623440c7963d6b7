/*
 * Wraps a TextPaint so it can be compared and hashed by its paint, with equals, hashCode and
 * toString all delegating to the held TextPaint.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolderSpan implements PaintHolder {
    public final TextPaint textPaint;

    public TextPaintHolderSpan(TextPaint textPaint) {
        this.textPaint = textPaint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextPaintHolderSpan) {
                TextPaintHolderSpan that = (TextPaintHolderSpan) other;
                // Equality follows TextPaint.equals, consistent with hashCode using the paint's
                // hashCode.
                if (this.textPaint.equals(that.textPaint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.textPaint.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as ReactTextPaintHolderSpan(textPaint=...) with the paint's own text.
        return "ReactTextPaintHolderSpan(textPaint=" + this.textPaint + ")";
    }
}
