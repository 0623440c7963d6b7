/*
 * Builds a content payload with the platform's builder (API 31 and above).
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.annotation.RequiresApi;
import androidx.core.view.ContentInfoCompat;

/**
 * Backs ContentBuilder with the platform's ContentInfo.Builder: the constructor starts it from the
 * clip and source, the two setters pass their values straight through, and build wraps the
 * platform result as ContentInfoCompat.
 */
@RequiresApi(31)
public final class PlatformContentBuilder implements ContentBuilder {
    private final ContentInfo.Builder builder;

    /**
     * Needs API 31, where ContentInfo.Builder first exists, as the class annotation demands.
     */
    public PlatformContentBuilder(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return ContentInfoCompat.toContentInfoCompat(builder.build());
    }
}
