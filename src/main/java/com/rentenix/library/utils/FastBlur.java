/*
 * Blurs a bitmap by averaging each pixel with its neighbours: one running-sum pass along the rows,
 * then one along the columns. doBlur prepares the target bitmap and copies its pixels into an int
 * array. It then calls blurPass twice, once into a scratch array and once back, and writes the
 * result into the bitmap.
 */
package com.rentenix.library.utils;

import android.graphics.Bitmap;

/**
 * Stack blur of a bitmap in Java (no RenderScript).
 */
public class FastBlur {

    /**
     * Blurs the bitmap with the given radius; works on the bitmap itself when
     * canReuseInBitmap and it is mutable, else on a copy. Radius below 1 returns null.
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap;
        if (canReuseInBitmap && sentBitmap.isMutable()) {
            bitmap = sentBitmap;
        } else {
            // The copy keeps the source config, or ARGB_8888 when the config is null, and is
            // mutable so setPixels can write to it.
            bitmap = sentBitmap.copy(sentBitmap.getConfig() != null ? sentBitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        }
        if (radius < 1) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // A bitmap with no pixels is returned as it is, with no blur.
        if (w == 0 || h == 0) {
            return bitmap;
        }
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);

        // Box blur approximated by two passes (horizontal then vertical) of a running sum.
        int[] tmp = new int[w * h];
        // The horizontal pass reads pix and writes tmp; the vertical pass reads tmp and writes pix
        // back, so pix holds the final result.
        blurPass(pix, tmp, w, h, radius, true);
        blurPass(tmp, pix, w, h, radius, false);

        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void blurPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        // A line is a row for the horizontal pass and a column for the vertical one; len is the
        // number of pixels along that line.
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        // Window width: radius 3 averages 7 pixels.
        int div = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            long sa = 0, sr = 0, sg = 0, sb = 0;
            // Primes the window for position 0. Indices below 0 clamp to the first pixel, so with
            // radius 2 the sum covers pixels 0, 0, 0, 1 and 2.
            for (int i = -radius; i <= radius; i++) {
                int p = in[index(line, clamp(i, len), w, horizontal)];
                // Each channel is summed separately; the sums are long, so large windows cannot
                // overflow.
                sa += (p >>> 24) & 0xff;
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Each channel average is truncated by integer division and the channels are
                // packed back into ARGB.
                out[index(line, i, w, horizontal)] = (int) ((sa / div) << 24 | (sr / div) << 16 | (sg / div) << 8 | (sb / div));
                // Sliding the window: the pixel at i - radius leaves and the one at i + radius + 1
                // enters, so the sum covers i + 1 - radius to i + 1 + radius when the next
                // position is written.
                int pOut = in[index(line, clamp(i - radius, len), w, horizontal)];
                int pIn = in[index(line, clamp(i + radius + 1, len), w, horizontal)];
                sa += ((pIn >>> 24) & 0xff) - ((pOut >>> 24) & 0xff);
                sr += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                sg += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                sb += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        // Positions past either end reuse the edge pixel, so edges are weighted by repeating it.
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // Rows step by 1 inside a row; columns step by w, because pixels are stored row by row.
        return horizontal ? line * w + i : i * w + line;
    }
}
