/*
 * Exercises the picture editor in native graphics mode so that real pixels can be compared. start
 * writes a 270×180 gradient PNG to the cache directory, opens the editor on its path and waits for
 * the image to appear. tap scrolls a picker row into view before clicking it, and stroke sends a
 * down, move and up sequence along one horizontal line. One test checks that the editor scales the
 * picture to 1080×720 and that all 13 filter entries give distinct pixels, with entry 0 showing
 * the original bitmap. The other test adds a sticker, a paint stroke and a partly erased stroke,
 * saves, and inspects both the saved file and the makePath list.
 */
package flc.ast.make;

import static flc.ast.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lib.shared.tools.common.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stub.media.MediaProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {
    private ImageEditActivity start() throws Exception {
        Bitmap picture = Bitmap.createBitmap(270, 180, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 270; x++) {
            for (int y = 0; y < 180; y++) {
                // The gradient gives neighbouring pixels different colours. For example, x = 269
                // and y = 179 give red 255, green 255 and blue 66 (200 - 134), so each filter's
                // output produces a distinct hash.
                picture.setPixel(x, y, Color.rgb(x * 255 / 269, y * 255 / 179, 200 - x / 2));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class).putExtra("path", file.getPath());
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        waitUntil(() -> activity.mDataBinding.ivImage.getDrawable() != null);
        return activity;
    }

    private static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling and then idling 100 ms lets the list lay out the target row, so
        // findViewHolderForAdapterPosition does not return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void stroke(View view, float y, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp and one y; only x changes, so the stroke runs from
        // fromX through the midpoint to toX.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, y, 0));
    }

    private static int pixelsHash(Bitmap bitmap) {
        // Hashes the full pixel array, so two bitmaps that differ in any pixel are very unlikely
        // to share a hash.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Arrays.hashCode(pixels);
    }

    @Test
    public void everyFilterChangesThePixelsItsOwnWayAndTheFirstShowsTheOriginal() throws Exception {
        ImageEditActivity activity = start();
        // 270×180 times 4 is 1080×720, so the editor enlarges the picture and keeps its 3:2 shape.
        assertEquals(1080, activity.mBitmap.getWidth());
        assertEquals(720, activity.mBitmap.getHeight());
        activity.mDataBinding.rb2.performClick();

        Set<Integer> seen = new HashSet<>();
        // The original's hash is in the set, so 13 distinct hashes means filters 1 to 12 differ
        // from each other and from the original.
        seen.add(pixelsHash(activity.mBitmap));
        for (int i = 1; i < 13; i++) {
            Bitmap before = activity.mFilterBitmap;
            tap(activity.mDataBinding.rvFilter, i);
            // Each filter swaps in a new mFilterBitmap object, so a change of reference shows the
            // filter has finished. The image view must then display that exact bitmap.
            waitUntil(() -> activity.mFilterBitmap != before);
            assertSame(activity.mFilterBitmap, ((BitmapDrawable) activity.mDataBinding.ivImage.getDrawable()).getBitmap());
            seen.add(pixelsHash(activity.mFilterBitmap));
        }
        assertEquals(13, seen.size());

        // Entry 0 shows mBitmap itself, not a filtered copy.
        tap(activity.mDataBinding.rvFilter, 0);
        assertSame(activity.mBitmap, ((BitmapDrawable) activity.mDataBinding.ivImage.getDrawable()).getBitmap());
    }

    @Test
    public void savedPictureHeadsMakePathWithTheStickerAndThePaintButNotTheFrameOrErasedPaint() throws Exception {
        // Initialises utilcode and registers the stub media provider under the "media" authority
        // before the editor runs.
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        ImageEditActivity activity = start();
        // The existing entry lets the test check that the new picture is put ahead of it.
        AppUtil.putStringList(activity, "makePath", new ArrayList<>(Collections.singletonList("old.png")));
        View container = activity.mDataBinding.editContainer;
        View paint = activity.mDataBinding.paintView;
        // cx and cy are the centre of the container, where the sticker is expected. green is the
        // colour expected from palette entry 6.
        int cx = container.getWidth() / 2, cy = container.getHeight() / 2, green = Color.parseColor("#79BA56");

        tap(activity.mDataBinding.rvSticker, 0);
        // The stroke at y 60 is drawn before rb3 and colour 6 are chosen, so it is not green. The
        // green stroke at y 20 spans x 10 to 100, and the eraser then covers x 80 to 100.
        stroke(paint, 60, 10, 100);
        activity.mDataBinding.rb3.performClick();
        tap(activity.mDataBinding.rvColor, 6);
        stroke(paint, 20, 10, 100);
        activity.mDataBinding.ivEraser.performClick();
        stroke(paint, 20, 80, 100);
        // This point is white in the on-screen container but not white in the saved file, so
        // whatever covers it on screen is left out of the saved picture.
        assertEquals(Color.WHITE, ImageUtils.view2Bitmap(container).getPixel(cx - 48, cy - 48));

        activity.mDataBinding.tvSave.performClick();
        // Saving ends by finishing the activity, so the test waits for isFinishing.
        waitUntil(activity::isFinishing);
        ArrayList<String> made = AppUtil.getStringList(activity, "makePath");
        // The new path goes to the head of the list and the older entry follows it.
        assertEquals(Arrays.asList(made.get(0), "old.png"), made);
        Bitmap saved = BitmapFactory.decodeFile(made.get(0));
        // The centre pixel carries the sticker's solid colour.
        assertEquals(Color.rgb(230, 40, 60), saved.getPixel(cx, cy));
        assertNotEquals(Color.WHITE, saved.getPixel(cx - 48, cy - 48));
        // At y 20, x 40 keeps the green paint while x 90 lies in the erased span from 80 to 100.
        // At y 60 the earlier stroke is not green.
        assertEquals(green, saved.getPixel(40, 20));
        assertNotEquals(green, saved.getPixel(90, 20));
        assertNotEquals(green, saved.getPixel(40, 60));
    }
}
