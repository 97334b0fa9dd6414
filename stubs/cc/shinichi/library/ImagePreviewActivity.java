// Stand-in for ImagePreview's viewer (not served): shows the picture with Glide, a close button
// and a download button that saves the shown picture into the app's pictures folder.
package cc.shinichi.library;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;

public class ImagePreviewActivity extends Activity {
    static final String EXTRA_IMAGE = "image";
    static final String EXTRA_CLOSE = "showClose";
    static final String EXTRA_DOWN = "showDown";

    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        // A single plain ImageView shows one picture, without the zoom and paging of the library's
        // real viewer.
        imageView = new ImageView(this);
        root.addView(imageView);
        LinearLayout buttons = new LinearLayout(this);
        root.addView(buttons, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        addButton(buttons, "关闭", getIntent().getBooleanExtra(EXTRA_CLOSE, false), v -> finish());
        addButton(buttons, "下载", getIntent().getBooleanExtra(EXTRA_DOWN, false), v -> save());
        setContentView(root);
        Glide.with(this).load(getIntent().getStringExtra(EXTRA_IMAGE)).into(imageView);
    }

    private void addButton(LinearLayout parent, String text, boolean shown, View.OnClickListener listener) {
        if (shown) {
            Button button = new Button(this);
            button.setText(text);
            button.setOnClickListener(listener);
            parent.addView(button);
        }
    }

    /**
     * This stub re-encodes the drawable on screen as PNG into the app's own pictures folder, while
     * the library downloads the original file.
     */
    private void save() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            Toast.makeText(this, "图片尚未加载", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, "已保存到" + file.getPath(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
