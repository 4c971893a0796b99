/*
 * Returns a blurred, mutable ARGB_8888 copy of the bitmap and leaves the source unchanged. A
 * horizontal box-blur pass runs over each row, then a vertical pass runs over each column of that
 * result. A null source gives null.
 */
package com.telsavan.dianzhang.base;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 模糊背景：对截图做盒式模糊
 */
public class Blur {

	public static Bitmap fastblur(Context context, Bitmap source, int radius) {
		if (source == null) {
			return null;
		}
		Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		pixels = pass(pass(pixels, w, h, radius, 1, w), w, h, radius, w, 1);
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		return bitmap;
	}

	/**
	 * One blur pass: step is the distance between neighbours (1 along a row, w along a column),
	 * line the distance between lines.
	 */
	private static int[] pass(int[] in, int w, int h, int radius, int step, int line) {
		int[] out = new int[in.length];
		int lines = step == 1 ? h : w;
		int length = step == 1 ? w : h;
		for (int l = 0; l < lines; l++) {
			int base = l * line;
			for (int i = 0; i < length; i++) {
				int a = 0, r = 0, g = 0, b = 0, n = 0;
				// The window is clipped at the edges and n counts only real pixels: with radius 2,
				// i = 0 averages 3 pixels while an inner i averages 5. Radius 0 copies each pixel
				// unchanged.
				for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
					int p = in[base + k * step];
					// The unsigned shift keeps alpha in 0..255 despite the sign bit.
					a += p >>> 24;
					r += (p >> 16) & 0xff;
					g += (p >> 8) & 0xff;
					b += p & 0xff;
					n++;
				}
				out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
			}
		}
		return out;
	}
}
