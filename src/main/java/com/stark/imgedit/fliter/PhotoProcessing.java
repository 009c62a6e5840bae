/*
 * Recolours every pixel of a bitmap according to a filter number. applyFilter copies the pixels
 * into an int array and splits each into alpha, red, green and blue. It computes new channels for
 * the chosen filter, clamps them to 0..255 and writes the array back, keeping alpha as it was. An
 * unknown type leaves the colours unchanged but still writes the pixels back.
 */
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

/** Colour filters 1 to 12, applied in place to a mutable bitmap. */
public class PhotoProcessing {
    public static void applyFilter(Bitmap bitmap, int type) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // One int per pixel, so this array takes width times height times four bytes; a 4000x3000
        // image needs about 48 MB here.
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int a = px[i] >>> 24, r = (px[i] >> 16) & 0xff, g = (px[i] >> 8) & 0xff, b = px[i] & 0xff;
            // Weighted luma of the three channels; for example, (200,100,50) gives
            // (59800+58700+5700)/1000 = 124.
            int grey = (r * 299 + g * 587 + b * 114) / 1000;
            int nr = r, ng = g, nb = b;
            switch (type) {
                case 1: // grey
                    nr = ng = nb = grey;
                    break;
                case 2: // sepia
                    // Sepia sums can pass 255: white gives 255*1351/1000 = 344 for red, which
                    // clamp then caps at 255.
                    nr = (r * 393 + g * 769 + b * 189) / 1000;
                    ng = (r * 349 + g * 686 + b * 168) / 1000;
                    nb = (r * 272 + g * 534 + b * 131) / 1000;
                    break;
                case 3: // invert
                    nr = 255 - r;
                    ng = 255 - g;
                    nb = 255 - b;
                    break;
                case 4: // brighten
                    nr = r + 40;
                    ng = g + 40;
                    nb = b + 40;
                    break;
                case 5: // darken
                    nr = r * 7 / 10;
                    ng = g * 7 / 10;
                    nb = b * 7 / 10;
                    break;
                case 6: // contrast
                    nr = (r - 128) * 3 / 2 + 128;
                    ng = (g - 128) * 3 / 2 + 128;
                    nb = (b - 128) * 3 / 2 + 128;
                    break;
                case 7: // warm
                    nr = r + 30;
                    nb = b - 30;
                    break;
                case 8: // cool
                    nr = r - 30;
                    nb = b + 30;
                    break;
                case 9: // black and white
                    nr = ng = nb = grey < 128 ? 0 : 255;
                    break;
                case 10: // posterize
                    // Integer division snaps each channel to 0, 85, 170 or 255; for example,
                    // 100/64 = 1, and 1 times 85 is 85.
                    nr = r / 64 * 85;
                    ng = g / 64 * 85;
                    nb = b / 64 * 85;
                    break;
                case 11: // desaturate by half
                    nr = (r + grey) / 2;
                    ng = (g + grey) / 2;
                    nb = (b + grey) / 2;
                    break;
                case 12: // swap red and blue
                    nr = b;
                    nb = r;
                    break;
            }
            px[i] = a << 24 | clamp(nr) << 16 | clamp(ng) << 8 | clamp(nb);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }
}
