// Stand-in for the market backend's picture hosting: every picture id the store names is served as a
// small PNG, its colour and pattern taken from the id, so different pictures look different; a video
// id as a small MP4 file around such a picture. Asked for a text watermark
// (x-oss-process=image/watermark,...,text_<base64>,color_RRGGBB,g_nw,x_N,y_N) it prints the text on the picture.
package backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.imageio.ImageIO;

final class Pictures {

    static final int SIZE = 64;

    private static Font han;

    private Pictures() {
    }

    /** The two colours of a picture: ground and band. */
    static int[][] colours(String id) {
        int h = id.hashCode();
        int r1 = 64 + (h & 0x7f), g1 = 64 + ((h >> 7) & 0x7f), b1 = 64 + ((h >> 14) & 0x7f);
        return new int[][]{{r1, g1, b1}, {255 - r1 / 2, 255 - g1 / 2, 255 - b1 / 2}};
    }

    static boolean inBand(int x, int y, int width, int height) {
        return Math.abs(x * SIZE / Math.max(1, width) - y * SIZE / Math.max(1, height)) < SIZE / 4;
    }

    /** Mean colour of a picture. */
    static double[] mean(String id) {
        int[][] c = colours(id);
        double[] sum = new double[3];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                int[] px = inBand(x, y, SIZE, SIZE) ? c[1] : c[0];
                for (int i = 0; i < 3; i++) {
                    sum[i] += px[i];
                }
            }
        }
        for (int i = 0; i < 3; i++) {
            sum[i] /= SIZE * SIZE;
        }
        return sum;
    }

    /** A SIZE x SIZE RGB PNG for the id: a diagonal band of one colour over another. */
    static byte[] png(String id) {
        int[][] c = colours(id);
        int r1 = c[0][0], g1 = c[0][1], b1 = c[0][2];
        int r2 = c[1][0], g2 = c[1][1], b2 = c[1][2];
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            DeflaterOutputStream z = new DeflaterOutputStream(raw);
            for (int y = 0; y < SIZE; y++) {
                z.write(0); // filter: none
                for (int x = 0; x < SIZE; x++) {
                    boolean band = inBand(x, y, SIZE, SIZE);
                    z.write(band ? r2 : r1);
                    z.write(band ? g2 : g1);
                    z.write(band ? b2 : b1);
                }
            }
            z.close();

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(SIZE);
            d.writeInt(SIZE);
            d.writeByte(8); // bit depth
            d.writeByte(2); // colour type: RGB
            d.writeByte(0);
            d.writeByte(0);
            d.writeByte(0);
            chunk(data, "IHDR", ihdr.toByteArray());
            chunk(data, "IDAT", raw.toByteArray());
            chunk(data, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An MP4 (ISO BMFF) file for the id: its ftyp box, then an mdat box holding the id's picture. */
    static byte[] mp4(String id) {
        try {
            byte[] media = png(id);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.writeInt(20);
            data.write("ftypisom".getBytes(StandardCharsets.US_ASCII));
            data.writeInt(0x200);
            data.write("isom".getBytes(StandardCharsets.US_ASCII));
            data.writeInt(8 + media.length);
            data.write("mdat".getBytes(StandardCharsets.US_ASCII));
            data.write(media);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The picture with the watermark an x-oss-process value asks for; without a text, the picture. */
    static byte[] png(String id, String process) {
        Map<String, String> p = new HashMap<>();
        if (process != null && process.startsWith("image/watermark,")) {
            for (String part : process.substring(16).split(",")) {
                int u = part.indexOf('_');
                if (u > 0) {
                    p.put(part.substring(0, u), part.substring(u + 1));
                }
            }
        }
        if (p.get("text") == null) {
            return png(id);
        }
        // URL-safe or plain Base64, its '+' read as a space by the query, padding optional.
        String b64 = p.get("text").replace(' ', '+').replace('-', '+').replace('_', '/').replace("=", "");
        String text = new String(Base64.getDecoder().decode(b64 + "==".substring(0, (4 - b64.length() % 4) % 4)),
                StandardCharsets.UTF_8);
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(png(id)));
            Graphics2D g = image.createGraphics();
            Font font = new Font(Font.SANS_SERIF, Font.PLAIN, Math.min(SIZE / 2, number(p.get("size"), 25)));
            g.setFont(font.canDisplayUpTo(text) < 0 ? font : han(font));
            int x = number(p.get("x"), 10);
            int y = number(p.get("y"), 10) + g.getFontMetrics().getAscent();
            g.setColor(Color.BLACK);
            g.drawString(text, x + 1, y + 1);
            g.setColor(new Color(Integer.parseInt(p.containsKey("color") ? p.get("color") : "000000", 16)));
            g.drawString(text, x, y);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Chinese text's font, which the JVM's own fonts may not have: the Robolectric runtime's DroidSansFallback on
     * the class path (read once), at the given font's size; without it, the given font. */
    private static synchronized Font han(Font font) throws IOException {
        if (han == null) {
            InputStream in = Pictures.class.getResourceAsStream("/fonts/DroidSansFallback.ttf");
            if (in == null) {
                return font;
            }
            try (InputStream ttf = in) {
                han = Font.createFont(Font.TRUETYPE_FONT, ttf);
            } catch (FontFormatException e) {
                return font;
            }
        }
        return han.deriveFont((float) font.getSize());
    }

    private static int number(String value, int otherwise) {
        return value == null ? otherwise : Integer.parseInt(value);
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(body.length);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeInt((int) crc.getValue());
    }
}
