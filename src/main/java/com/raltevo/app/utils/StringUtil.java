/*
 * Small helpers: reading a bundled asset as UTF-8 text, and picking a random opaque color.
 */
package com.raltevo.app.utils;

import android.content.Context;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public class StringUtil {

    private static final Random RANDOM = new Random();

    /**
     * The text of a bundled asset, or "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in chunks of 4096 bytes until read returns -1, so an asset of any size is
            // read whole.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
            // Any read failure, including a missing asset, yields an empty string, so callers must
            // treat "" as no data.
            return "";
        }
    }

    public static int getRandomColor() {
        // Each channel is 0 to 255 inclusive, since nextInt(256) excludes 256, and the alpha is
        // always 255.
        return Color.rgb(RANDOM.nextInt(256), RANDOM.nextInt(256), RANDOM.nextInt(256));
    }
}
