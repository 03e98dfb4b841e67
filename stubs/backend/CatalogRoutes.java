// Stand-in for the market backend: the catalogue lists the filter screens pick from (categories,
// crowds, services, brands) and the picture search, which ranks products by how close their
// pictures' colours are to the colours of the picture sent (or of the region of it asked for), and
// answers the box of what stands out from the picture's background as the region to choose.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Upload;
import backend.MarketServer.Wrap;

final class CatalogRoutes {

    private CatalogRoutes() {
    }

    static void register(MarketServer s) {
        s.route("marketTypeStore/getAllTypes.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray out = new JSONArray();
                for (JSONObject t : Views.objects(req.store().list("types"))) {
                    out.add(StartRoutes.type(req, t));
                }
                return out;
            }
        });
        // CrowdVo {crowd: [{id, name, icon}]} and ScreenServiceVo {service: [{id, description}]} in one.
        s.route("marketTypeStore/getAllTypeAndCrowd.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = StartRoutes.typesAndCrowds(req);
                JSONArray crowd = new JSONArray();
                for (JSONObject c : Views.objects(req.store().list("crowds"))) {
                    JSONObject v = new JSONObject(true);
                    v.put("id", c.getString("id"));
                    v.put("name", c.getString("description"));
                    v.put("icon", StartRoutes.named(req, "crowd-" + c.getString("id"), c.getString("description"), "FFFFFF"));
                    crowd.add(v);
                }
                o.put("crowd", crowd);
                return o;
            }
        });
        s.route("marketTypeStore/getAllBrand", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                return StartRoutes.typesAndCrowds(req).getJSONArray("brand");
            }
        });

        // Whether a product can be reported as wrongly described, with its title and attributes.
        s.route("feedback/state", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                req.user();
                JSONObject p = req.store().product(req.str("pid"));
                if (p == null) {
                    throw new Fail("-1", "商品不存在");
                }
                JSONObject o = new JSONObject(true);
                o.put("title", p.getString("title"));
                JSONObject type = req.store().type(p.getString("typeId"));
                o.put("tag", (type == null ? "" : type.getString("typeName")) + ","
                        + ShopRoutes.categoryName(req.store(), p.getString("categoryId")));
                return o;
            }
        });

        // Picture search (ImageResult): products by the colour distance of their nearest picture.
        s.route("personProduct/getImgSearchResultV2.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                Upload file = null;
                for (Upload u : req.uploads) {
                    if ("file".equals(u.field)) {
                        file = u;
                    }
                }
                if (file == null || file.bytes.length == 0) {
                    throw new Fail("-1", "请上传图片");
                }
                BufferedImage image = decode(file.bytes);
                if (image == null) {
                    throw new Fail("-1", "图片无法识别");
                }
                List<JSONObject> products = Views.objects(req.store().list("products"));
                if (req.integer("attention", 0) == 1 && req.userId() != null) {
                    List<JSONObject> followed = new ArrayList<>();
                    for (JSONObject p : products) {
                        if (req.store().follows(req.userId(), p.getString("uid"))) {
                            followed.add(p);
                        }
                    }
                    products = followed;
                }
                String uId = req.str("uId", "");
                List<JSONObject> candidates = new ArrayList<>();
                for (JSONObject p : products) {
                    if (uId.isEmpty() || uId.equals(p.getString("uid"))) {
                        candidates.add(p);
                    }
                }
                // region "x1,x2,y1,y2": only that part of the picture is matched.
                int[] part = parseRegion(req.str("region", ""), image);
                BufferedImage searched = part == null ? image
                        : image.getSubimage(part[0], part[2], part[1] - part[0], part[3] - part[2]);
                List<JSONObject> ranked = rank(candidates, mean(searched));
                JSONObject o = new JSONObject(true);
                o.put("sortlist", FeedRoutes.dynamics(req, Views.page(ranked, req.integer("index", 0),
                        req.integer("size", 30))));
                JSONArray region = new JSONArray();
                int[] box = subject(image);
                if (box != null) {
                    region.add(box[0] + "," + box[1] + "," + box[2] + "," + box[3]);
                }
                o.put("region", region);
                return o;
            }
        });
    }

    /** "x1,x2,y1,y2" clipped to the picture; null when absent or empty. */
    static int[] parseRegion(String region, BufferedImage image) {
        String[] v = region.split(",");
        if (v.length != 4) {
            return null;
        }
        try {
            int x1 = Math.max(0, Integer.parseInt(v[0].trim()));
            int x2 = Math.min(image.getWidth(), Integer.parseInt(v[1].trim()));
            int y1 = Math.max(0, Integer.parseInt(v[2].trim()));
            int y2 = Math.min(image.getHeight(), Integer.parseInt(v[3].trim()));
            return x2 > x1 && y2 > y1 ? new int[]{x1, x2, y1, y2} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The box (x1, x2, y1, y2) of what differs from the picture's background (the colour of its
     * top-left corner); null when nothing does or it covers the whole picture.
     */
    static int[] subject(BufferedImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int ground = image.getRGB(0, 0);
        int x1 = w, x2 = -1, y1 = h, y2 = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int d = Math.abs(((rgb >> 16) & 0xff) - ((ground >> 16) & 0xff))
                        + Math.abs(((rgb >> 8) & 0xff) - ((ground >> 8) & 0xff))
                        + Math.abs((rgb & 0xff) - (ground & 0xff));
                if (d > 48) {
                    x1 = Math.min(x1, x);
                    x2 = Math.max(x2, x + 1);
                    y1 = Math.min(y1, y);
                    y2 = Math.max(y2, y + 1);
                }
            }
        }
        if (x2 < 0 || (x1 == 0 && y1 == 0 && x2 == w && y2 == h)) {
            return null;
        }
        return new int[]{x1, x2, y1, y2};
    }

    static BufferedImage decode(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (Exception e) {
            return null;
        }
    }

    /** Products by the colour distance of their nearest picture to the colour given. */
    static List<JSONObject> rank(List<JSONObject> products, final double[] colour) {
        final Map<JSONObject, Double> distance = new HashMap<>();
        List<JSONObject> ranked = new ArrayList<>();
        for (JSONObject p : products) {
            double best = Double.MAX_VALUE;
            JSONArray pics = p.getJSONArray("pics");
            for (int i = 0; pics != null && i < pics.size(); i++) {
                double[] c = Pictures.mean(pics.getString(i));
                double d = 0;
                for (int k = 0; k < 3; k++) {
                    d += (c[k] - colour[k]) * (c[k] - colour[k]);
                }
                best = Math.min(best, d);
            }
            distance.put(p, best);
            ranked.add(p);
        }
        Collections.sort(ranked, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(distance.get(a), distance.get(b));
            }
        });
        return ranked;
    }

    static double[] mean(BufferedImage image) {
        double[] sum = new double[3];
        int w = image.getWidth();
        int h = image.getHeight();
        int step = Math.max(1, Math.max(w, h) / 128);
        int n = 0;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int rgb = image.getRGB(x, y);
                sum[0] += (rgb >> 16) & 0xff;
                sum[1] += (rgb >> 8) & 0xff;
                sum[2] += rgb & 0xff;
                n++;
            }
        }
        for (int i = 0; i < 3; i++) {
            sum[i] /= Math.max(1, n);
        }
        return sum;
    }
}
