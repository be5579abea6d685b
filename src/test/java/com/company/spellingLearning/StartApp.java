/*
 * Takes the window decor view of what start() returns and walks its tree to log every text view
 * with its visibility. It then draws the whole tree into an offscreen bitmap and saves it as a
 * PNG.
 */
package com.company.spellingLearning;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start in its host: mvn -B test -Dtest=StartApp. Prints the texts of the opening
 * screen and writes it to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start_app() throws Exception {
        View root = start().getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + screen().getClass().getSimpleName() + ", written to target/start.png");
    }

    private void print(View view) {
        // isShown is true only when this view and all its ancestors are visible and attached, so
        // text under a hidden parent prints as hidden.
        if (view instanceof TextView)
            System.out.println((view.isShown() ? "shown:  " : "hidden: ") + ((TextView) view).getText());
        // Children are visited depth-first in index order, so nested texts print right after their
        // parent's earlier siblings.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
