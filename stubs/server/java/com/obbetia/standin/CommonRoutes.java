package com.obbetia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obbetia.standin.ServerStandIn.Fail;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import static com.obbetia.standin.ServerStandIn.i;
import static com.obbetia.standin.ServerStandIn.s;

/** The backend stand-in's calls every part of the app uses: version, upload, login and account, public lists. */
class CommonRoutes {
    private static final Random RANDOM = new Random();

    static void register(ServerStandIn sv) {
        for (JsonElement e : sv.list("images")) {
            JsonObject img = e.getAsJsonObject();
            sv.keepFile(s(img, "name"), "image/png", png(Color.decode(s(img, "color"))));
        }

        sv.open("/public/detect", c -> sv.db.get("version"));

        sv.open("/public/file/upload", c -> {
            ServerStandIn.Part f = c.parts.get("file");
            if (f == null || f.bytes.length == 0) throw new Fail("文件不能为空");
            String name = "upload-" + (sv.files.size() + 1) + "-" + (f.fileName == null ? "file" : f.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
            JsonObject kept = new JsonObject();
            kept.addProperty("uri", sv.keepFile(name, f.type, f.bytes));
            kept.addProperty("type", c.parts.containsKey("type") ? c.parts.get("type").text() : null);
            kept.addProperty("code", c.parts.containsKey("code") ? c.parts.get("code").text() : null);
            sv.list("uploads").add(kept);
            JsonObject r = new JsonObject();
            r.addProperty("uri", s(kept, "uri"));
            return r;
        });

        sv.open("/public/sendSms", c -> {
            String phone = c.str("phone");
            if (phone == null || phone.isEmpty()) throw new Fail("手机号不能为空");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            sv.smsCodes.put(phone, code);
            return null;
        });

        sv.open("/login", c -> {
            JsonObject acc = sv.find("accounts", "phone", c.str("username"));
            if (acc == null) throw new Fail("账号不存在");
            if (c.num("type", 1) == 1) {
                if (!String.valueOf(c.str("password")).equals(s(acc, "password"))) throw new Fail("账号或密码错误");
            } else {
                checkSms(sv, s(acc, "phone"), c.str("code"));
            }
            return session(sv, acc);
        });

        sv.open("/public/register", c -> {
            String phone = c.str("phone");
            if (phone == null || phone.isEmpty() || c.str("password") == null) throw new Fail("手机号和密码不能为空");
            if (sv.find("accounts", "phone", phone) != null) throw new Fail("该手机号已注册");
            checkSms(sv, phone, c.str("code"));
            JsonObject partner = new JsonObject();
            partner.addProperty("id", sv.nextId("partners"));
            partner.addProperty("name", phone);
            partner.addProperty("type", 1);
            partner.addProperty("status", 1);
            partner.addProperty("verifyStatus", 1);
            partner.addProperty("statusName", "未完善资料");
            partner.addProperty("isPerfect", 2);
            partner.addProperty("contactName", phone);
            partner.addProperty("registerPhone", phone);
            sv.list("partners").add(partner);
            JsonObject acc = new JsonObject();
            acc.addProperty("phone", phone);
            acc.addProperty("password", c.str("password"));
            acc.addProperty("userId", String.valueOf(sv.nextId("partners") + 1000));
            acc.addProperty("partnerId", i(partner, "id"));
            acc.addProperty("privacyProtocol", c.num("privacyProtocol", 0));
            sv.list("accounts").add(acc);
            return session(sv, acc);
        });

        sv.open("/public/logout", c -> {
            if (c.token != null) sv.tokens.remove(c.token);
            return null;
        });

        sv.open("/public/editPassword", c -> {
            JsonObject acc = sv.find("accounts", "phone", c.str("phone"));
            if (acc == null) throw new Fail("账号不存在");
            if (!String.valueOf(c.str("oldPassword")).equals(s(acc, "password"))) throw new Fail("原密码错误");
            if (c.str("newPassword") == null || c.str("newPassword").isEmpty()) throw new Fail("新密码不能为空");
            acc.addProperty("password", c.str("newPassword"));
            return "修改成功";
        });

        sv.open("/public/resetPassword", c -> {
            JsonObject acc = sv.find("accounts", "phone", c.str("phone"));
            if (acc == null) throw new Fail("账号不存在");
            checkSms(sv, s(acc, "phone"), c.str("code"));
            if (c.str("password") == null || c.str("password").isEmpty()) throw new Fail("密码不能为空");
            acc.addProperty("password", c.str("password"));
            return session(sv, acc);
        });

        sv.open("/public/banner", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : sv.where("banners", b -> i(b, "type") == c.num("type", 0))) {
                JsonObject r = b.deepCopy();
                r.addProperty("thumbnail", sv.url() + "files/" + s(b, "thumbnail"));
                out.add(r);
            }
            return out;
        });

        sv.open("/public/protocol", c -> sv.need("protocols", "type", c.num("type", 0), "协议不存在"));

        sv.open("/public/qr", c -> {
            JsonObject q = sv.need("qrs", "type", c.num("type", 0), "二维码不存在").deepCopy();
            q.addProperty("url", sv.url() + "files/" + s(q, "image"));
            return q;
        });

        sv.open("/public/contactAddress", c -> sv.need("contacts", "type", c.num("type", 0), "联系方式不存在"));

        sv.open("/public/area/*", c -> {
            String code = c.args.get(0);
            boolean known = sv.find("areas", "code", code) != null;
            JsonArray out = new JsonArray();
            for (JsonObject a : sv.where("areas", a -> known ? code.equals(s(a, "parent")) : s(a, "parent") == null)) {
                JsonObject r = new JsonObject();
                r.addProperty("code", s(a, "code"));
                r.addProperty("name", s(a, "name"));
                out.add(r);
            }
            return new ServerStandIn.Raw(sv.envelope(ServerStandIn.OK, "成功", out));
        });

        sv.open("/public/getBankInfoList", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement b : sv.list("banks")) {
                JsonObject r = new JsonObject();
                r.addProperty("id", s(b.getAsJsonObject(), "id"));
                r.addProperty("name", s(b.getAsJsonObject(), "name"));
                out.add(r);
            }
            return out;
        });

        sv.open("/public/bankCnapsList", c -> {
            String biId = c.str("biId");
            List<JsonObject> rows = sv.where("branches", b -> (biId == null || biId.equals(s(b, "biId")))
                    && ServerStandIn.matches(b, c.str("cnapsName"), "cnapsName"));
            return sv.page(rows, c, 20);
        });

        sv.on("/partner/partnerInfo/getPartnerInfoStatus", c -> {
            JsonObject p = sv.partner(c);
            JsonObject r = new JsonObject();
            for (String k : new String[]{"id", "name", "type", "status", "verifyStatus", "statusName", "verifyRemark", "isPerfect"}) {
                r.add(k, p.get(k));
            }
            return r;
        });

        sv.on("/partner/message/unreadCount", c -> {
            int partnerId = i(c.account, "partnerId");
            JsonObject r = new JsonObject();
            r.addProperty("stationCount", sv.where("messages", m -> i(m, "partnerId") == partnerId && i(m, "msgType") == 1 && i(m, "status") != 2).size());
            r.addProperty("systemCount", sv.where("messages", m -> i(m, "partnerId") == partnerId && i(m, "msgType") == 2 && i(m, "status") != 2).size());
            return r;
        });
    }

    private static void checkSms(ServerStandIn sv, String phone, String code) {
        if (code == null || !code.equals(sv.smsCodes.get(phone))) throw new Fail("验证码错误");
        sv.smsCodes.remove(phone);
    }

    /** Issues a token for the account: the login reply (LoginResultBean / RegisterBean). */
    private static JsonObject session(ServerStandIn sv, JsonObject acc) {
        String token = sv.newToken();
        sv.tokens.put(token, s(acc, "phone"));
        JsonObject partner = sv.find("partners", "id", s(acc, "partnerId"));
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        r.addProperty("phone", s(acc, "phone"));
        r.addProperty("userId", s(acc, "userId"));
        r.addProperty("partnerId", i(acc, "partnerId"));
        r.addProperty("type", i(partner, "type"));
        r.addProperty("name", s(partner, "name"));
        return r;
    }

    static byte[] png(Color color) {
        BufferedImage img = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 36; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
