/*
 * Builds a QR code bitmap in-house. The text is UTF-8 encoded in byte mode, and the smallest
 * version from 1 to 40 that fits at error-correction level M is picked. Reed-Solomon check bytes
 * are added per block and interleaved, and the result is laid into a module matrix. Function
 * patterns are drawn first and flagged in a parallel matrix, so data placement and masking skip
 * them. Mask 0 is applied and the format bits are written last, then createQRCode scales the
 * matrix, with a 4-module margin, into a square bitmap.
 */
package com.dalrorex.gongxiangApp.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 二维码生成：QR Code（ISO/IEC 18004）字节模式、纠错等级 M、掩模 0，自动选最小版本（1~40），
 * 四周留 4 格空白，按 size 像素画成黑白位图。
 */
public class EncodingHandler {

    private static final int DEFAULT_SIZE = 400;

    /** 纠错等级 M 每块纠错码字数、块数（下标为版本号）。 */
    private static final int[] ECC_PER_BLOCK = {-1, 10, 16, 26, 18, 24, 16, 18, 22, 22, 26, 30, 22, 22, 24, 24, 28, 28, 26, 26,
            26, 26, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28};
    private static final int[] NUM_BLOCKS = {-1, 1, 1, 1, 2, 2, 4, 4, 4, 5, 5, 5, 8, 9, 9, 10, 10, 11, 13, 14,
            16, 17, 17, 18, 20, 21, 23, 25, 26, 28, 29, 31, 33, 35, 37, 38, 40, 43, 45, 47, 49};
    /** 格式信息里 M 的编码。 */
    private static final int ECL_FORMAT_BITS = 0;

    public static Bitmap createQRCode(String content) {
        return createQRCode(content, DEFAULT_SIZE);
    }

    public static Bitmap createQRCode1(String content) {
        return createQRCode(content, DEFAULT_SIZE);
    }

    public static Bitmap createQRCode(String content, int size) {
        // A null string is encoded as empty text, which still gives a valid version 1 code holding
        // only padding.
        boolean[][] modules = encode(content == null ? "" : content);
        int n = modules.length;
        int quiet = 4;
        // Width in modules including the margin on both sides; for version 1 this is 21 + 8 = 29.
        int total = n + quiet * 2;
        int[] pixels = new int[size * size];
        for (int py = 0; py < size; py++) {
            // Maps each pixel row to a module row by integer scaling, so module edges fall
            // unevenly. With 29 modules over 400 pixels, pixel 0 lands at -4 (margin), and pixel
            // 56 (56*29/400 = 4) is the first inside the matrix.
            int my = py * total / size - quiet;
            for (int px = 0; px < size; px++) {
                int mx = px * total / size - quiet;
                // Anything outside the matrix is the white quiet zone.
                boolean dark = mx >= 0 && my >= 0 && mx < n && my < n && modules[my][mx];
                pixels[py * size + px] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        // size must be positive, or the pixel array allocation or createBitmap fails.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    /** 返回 [y][x] 的模块矩阵，true 为深色。 */
    static boolean[][] encode(String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        int version = 1;
        int capacity;
        // Stops at the first version whose data capacity holds the 4-bit mode, the length field
        // and the bytes. For "hello" (5 bytes), version 1 needs 4 + 8 + 40 = 52 of its 128 bits,
        // so version 1 is chosen.
        for (; ; version++) {
            if (version > 40) {
                // Past version 40 (at most 2331 bytes at level M) the text cannot fit, and this
                // exception reaches the caller of createQRCode.
                throw new IllegalArgumentException("content too long for a QR code");
            }
            capacity = dataCodewords(version);
            // The byte-count field is 8 bits up to version 9 and 16 bits above that.
            int countBits = version <= 9 ? 8 : 16;
            if (4 + countBits + data.length * 8 <= capacity * 8) {
                break;
            }
        }
        // 数据位流
        List<Boolean> bits = new ArrayList<>();
        // Mode indicator 0100 selects byte mode.
        appendBits(bits, 0x4, 4);
        appendBits(bits, data.length, version <= 9 ? 8 : 16);
        for (byte b : data) {
            appendBits(bits, b & 0xff, 8);
        }
        // Terminator of up to four zero bits, shortened when the capacity is nearly full.
        appendBits(bits, 0, Math.min(4, capacity * 8 - bits.size()));
        // Zero bits up to the next byte boundary.
        appendBits(bits, 0, (8 - bits.size() % 8) % 8);
        // Fills the rest with alternating pad bytes 0xEC and 0x11, since the XOR flips pad between
        // the two each step. For "hello", 56 bits are used, so nine pad bytes follow.
        for (int pad = 0xEC; bits.size() < capacity * 8; pad ^= 0xEC ^ 0x11) {
            appendBits(bits, pad, 8);
        }
        byte[] codewords = new byte[capacity];
        for (int i = 0; i < bits.size(); i++) {
            if (bits.get(i)) {
                // Packs bits into bytes, most significant bit first.
                codewords[i >>> 3] |= 1 << (7 - (i & 7));
            }
        }
        byte[] all = addEccAndInterleave(codewords, version);

        // Side length grows by 4 modules per version: 21 for version 1, 177 for version 40.
        int size = version * 4 + 17;
        boolean[][] modules = new boolean[size][size];
        // Marks modules owned by function patterns, which masking and data placement must not
        // touch.
        boolean[][] function = new boolean[size][size];
        // Must run before drawCodewords so that the reserved cells are already flagged.
        drawFunctionPatterns(modules, function, version);
        drawCodewords(modules, function, all);
        // 掩模 0：(x + y) 为偶数处取反
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (!function[y][x] && (x + y) % 2 == 0) {
                    modules[y][x] = !modules[y][x];
                }
            }
        }
        // Rewrites the format area reserved earlier, now for the mask applied; the mask loop
        // skipped it because those cells are flagged as function.
        drawFormatBits(modules, function, 0);
        return modules;
    }

    private static void appendBits(List<Boolean> bits, int value, int length) {
        // Appends the low length bits of value, most significant first.
        for (int i = length - 1; i >= 0; i--) {
            bits.add(((value >>> i) & 1) != 0);
        }
    }

    private static int rawDataModules(int ver) {
        // Counts the modules left for data and check bytes: the full grid minus finders, timing
        // and format areas, plus alignment patterns from version 2 and the two version blocks from
        // version 7. Version 1 gives 208; version 2 gives 384 - 25 = 359, and the division by 8
        // later drops the leftover bits.
        int result = (16 * ver + 128) * ver + 64;
        if (ver >= 2) {
            int numAlign = ver / 7 + 2;
            result -= (25 * numAlign - 10) * numAlign - 55;
            if (ver >= 7) {
                result -= 36;
            }
        }
        return result;
    }

    private static int dataCodewords(int ver) {
        // Data bytes available at level M; version 1 gives 208 / 8 - 10 × 1 = 16.
        return rawDataModules(ver) / 8 - ECC_PER_BLOCK[ver] * NUM_BLOCKS[ver];
    }

    private static byte[] addEccAndInterleave(byte[] data, int ver) {
        int numBlocks = NUM_BLOCKS[ver];
        int blockEccLen = ECC_PER_BLOCK[ver];
        int rawCodewords = rawDataModules(ver) / 8;
        // Blocks split rawCodewords as evenly as possible, and the first numShortBlocks hold one
        // data byte fewer. For version 9, 292 codewords over 5 blocks give 3 short blocks of 36
        // data bytes and 2 long ones of 37, each with 22 check bytes.
        int numShortBlocks = numBlocks - rawCodewords % numBlocks;
        int shortBlockLen = rawCodewords / numBlocks;
        byte[][] blocks = new byte[numBlocks][];
        byte[] divisor = rsDivisor(blockEccLen);
        for (int i = 0, k = 0; i < numBlocks; i++) {
            int datLen = shortBlockLen - blockEccLen + (i < numShortBlocks ? 0 : 1);
            byte[] dat = Arrays.copyOfRange(data, k, k + datLen);
            k += datLen;
            byte[] ecc = rsRemainder(dat, divisor);
            // Every block is sized as a long block with its ECC at the end, so data and ECC
            // indices line up across all blocks.
            byte[] block = new byte[shortBlockLen + 1];
            System.arraycopy(dat, 0, block, 0, datLen);
            // 短块在数据末尾多留一个空位，交织时跳过
            System.arraycopy(ecc, 0, block, block.length - blockEccLen, blockEccLen);
            blocks[i] = block;
        }
        byte[] result = new byte[rawCodewords];
        int n = 0;
        // Takes byte i from each block in turn; at the gap index (36 in the version 9 case) only
        // the long blocks contribute.
        for (int i = 0; i < blocks[0].length; i++) {
            for (int j = 0; j < numBlocks; j++) {
                if (i != shortBlockLen - blockEccLen || j >= numShortBlocks) {
                    result[n++] = blocks[j][i];
                }
            }
        }
        return result;
    }

    private static int gfMultiply(int x, int y) {
        // Multiplies in GF(256) by shift-and-add from the high bit of y, using the reducing
        // polynomial 0x11D whenever the intermediate value reaches bit 8.
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z & 0xff;
    }

    private static byte[] rsDivisor(int degree) {
        // Holds the generator polynomial with roots 2^0 to 2^(degree-1), highest power first with
        // the leading 1 omitted, starting from the constant polynomial 1.
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        // Each pass multiplies the polynomial by (x - root) and then moves root to the next power
        // of 2.
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < result.length; j++) {
                result[j] = (byte) gfMultiply(result[j] & 0xff, root);
                if (j + 1 < result.length) {
                    result[j] ^= result[j + 1];
                }
            }
            root = gfMultiply(root, 0x02);
        }
        return result;
    }

    private static byte[] rsRemainder(byte[] data, byte[] divisor) {
        // Polynomial long division by the divisor, one data byte at a time; the remaining degree
        // bytes are the check bytes.
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            // The leading coefficient after feeding in b decides how much of the divisor to
            // subtract.
            int factor = (b ^ result[0]) & 0xff;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= gfMultiply(divisor[i] & 0xff, factor);
            }
        }
        return result;
    }

    /**
     * Every function-pattern write goes through here, so the cell is also flagged in function.
     */
    private static void set(boolean[][] modules, boolean[][] function, int x, int y, boolean dark) {
        modules[y][x] = dark;
        function[y][x] = true;
    }

    private static void drawFunctionPatterns(boolean[][] m, boolean[][] f, int ver) {
        int size = m.length;
        // Timing patterns along row 6 and column 6, dark on even indices; the finder writes below
        // overwrite them where they overlap.
        for (int i = 0; i < size; i++) {
            set(m, f, 6, i, i % 2 == 0);
            set(m, f, i, 6, i % 2 == 0);
        }
        // Centers of the three finder patterns: top-left, top-right and bottom-left.
        int[][] finders = {{3, 3}, {size - 4, 3}, {3, size - 4}};
        for (int[] c : finders) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    // Chebyshev distance from the center picks the ring: distances 0, 1 and 3 are
                    // dark, 2 is light, and 4 is the light separator; cells off the grid are
                    // skipped.
                    int dist = Math.max(Math.abs(dx), Math.abs(dy));
                    int xx = c[0] + dx, yy = c[1] + dy;
                    if (xx >= 0 && xx < size && yy >= 0 && yy < size) {
                        set(m, f, xx, yy, dist != 2 && dist != 4);
                    }
                }
            }
        }
        int[] align = alignmentPositions(ver);
        int num = align.length;
        for (int i = 0; i < num; i++) {
            for (int j = 0; j < num; j++) {
                // Skips the three corner positions that would overlap finder patterns.
                if ((i == 0 && j == 0) || (i == 0 && j == num - 1) || (i == num - 1 && j == 0)) {
                    continue;
                }
                // 5×5 pattern with a dark center and outer ring and a light ring at distance 1.
                for (int dy = -2; dy <= 2; dy++) {
                    for (int dx = -2; dx <= 2; dx++) {
                        set(m, f, align[i] + dx, align[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                    }
                }
            }
        }
        // 先占住格式信息的位置，最后再写
        drawFormatBits(m, f, 0);
        // Versions 7 and up carry 18 version bits, the 6-bit version plus a 12-bit BCH remainder
        // from generator 0x1F25. They are written twice, in 3×6 blocks next to the top-right and
        // bottom-left finders.
        if (ver >= 7) {
            int rem = ver;
            for (int i = 0; i < 12; i++) {
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            int bits = ver << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean bit = ((bits >>> i) & 1) != 0;
                int a = size - 11 + i % 3;
                int b = i / 3;
                set(m, f, a, b, bit);
                set(m, f, b, a, bit);
            }
        }
    }

    private static int[] alignmentPositions(int ver) {
        if (ver == 1) {
            return new int[0];
        }
        int numAlign = ver / 7 + 2;
        // Spacing between alignment centers, rounded to an even number, with 26 as a special case
        // for version 32. Version 7 has 3 positions and step (28 + 6 + 1) / 4 * 2 = 16, giving 6,
        // 22 and 38.
        int step = ver == 32 ? 26 : (ver * 4 + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2;
        int[] result = new int[numAlign];
        result[0] = 6;
        // Positions are filled backwards from size - 7, the last one, while the first is always 6.
        for (int i = result.length - 1, pos = ver * 4 + 10; i >= 1; i--, pos -= step) {
            result[i] = pos;
        }
        return result;
    }

    private static void drawFormatBits(boolean[][] m, boolean[][] f, int mask) {
        int size = m.length;
        // Five data bits: the level bits, then the 3-bit mask number.
        int data = ECL_FORMAT_BITS << 3 | mask;
        int rem = data;
        // BCH(15,5) remainder with generator 0x537, followed by the XOR with 0x5412. For level M
        // and mask 0, data and remainder are both 0, so bits equals 0x5412.
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;
        // The first copy wraps the top-left finder, down column 8 and then along row 8, skipping
        // the timing cells at index 6.
        for (int i = 0; i <= 5; i++) {
            set(m, f, 8, i, bit(bits, i));
        }
        set(m, f, 8, 7, bit(bits, 6));
        set(m, f, 8, 8, bit(bits, 7));
        set(m, f, 7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            set(m, f, 14 - i, 8, bit(bits, i));
        }
        // The second copy puts bits 0-7 along row 8 near the top-right finder and bits 8-14 down
        // column 8 near the bottom-left.
        for (int i = 0; i < 8; i++) {
            set(m, f, size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            set(m, f, 8, size - 15 + i, bit(bits, i));
        }
        set(m, f, 8, size - 8, true);
    }

    private static boolean bit(int x, int i) {
        return ((x >>> i) & 1) != 0;
    }

    private static void drawCodewords(boolean[][] m, boolean[][] f, byte[] data) {
        int size = m.length;
        int i = 0;
        // Scans column pairs from the right edge leftwards in a zigzag, alternating upward and
        // downward, and fills each unflagged cell with the next bit, most significant first.
        for (int right = size - 1; right >= 1; right -= 2) {
            // Column 6 holds the vertical timing pattern, so from there on each pair shifts left
            // by one.
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    // The first pair (right = size - 1, an even number) goes upward, and the
                    // direction flips with each pair.
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vert : vert;
                    // Cells still free after all bits are placed stay light before masking.
                    if (!f[y][x] && i < data.length * 8) {
                        m[y][x] = ((data[i >>> 3] >>> (7 - (i & 7))) & 1) != 0;
                        i++;
                    }
                }
            }
        }
    }
}
