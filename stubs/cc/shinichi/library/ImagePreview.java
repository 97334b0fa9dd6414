// Stand-in for ImagePreview (not served): collects the picture and the buttons to show, and
// start() opens ImagePreviewActivity with them.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

public class ImagePreview {
    public enum LoadStrategy { AlwaysOrigin, AlwaysThumb, NetworkAuto, Default }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private String image;
    private boolean showCloseButton;
    private boolean showDownButton;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    /**
     * This stub ignores the strategy, while the real ImagePreview uses it to choose between the
     * thumbnail and the original picture.
     */
    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public void start() {
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.EXTRA_IMAGE, image)
                .putExtra(ImagePreviewActivity.EXTRA_CLOSE, showCloseButton)
                .putExtra(ImagePreviewActivity.EXTRA_DOWN, showDownButton);
        context.startActivity(intent);
    }
}
