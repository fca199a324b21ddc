package com.obbetia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obbetia.standin.ServerStandIn.Call;
import com.obbetia.standin.ServerStandIn.Fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.obbetia.standin.ServerStandIn.i;
import static com.obbetia.standin.ServerStandIn.s;

/**
 * The backend stand-in's quotation calls (CalculationApi): quotes kept per order with their six
 * sections; the capacity and the price list computed from what was saved and the config's prices.
 */
class QuoteRoutes {
    private static final String[] SECTIONS = {"waterRust", "carport", "sunshine", "watt", "reinforce"};
    private static final String[] ROOF_NAMES = {"", "彩钢瓦", "混凝土", "车棚", "阳光棚"};

    static void register(ServerStandIn sv) {
        sv.on("/partner/quote/getQCConfig", c -> sv.db.get("quoteConfig"));

        sv.on("/partner/quote/getHigh", c -> heights(sv, "highs", c.num("angle", 0)));
        sv.on("/partner/quote/getCarportHigh", c -> heights(sv, "carportHighs", c.num("angle", 0)));

        sv.on("/partner/quote/quoteOrderList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : OrderRoutes.mine(sv, c)) {
                boolean done = !sv.where("quotes", q -> s(q, "orderGuid").equals(s(o, "guid")) && i(q, "status") == 2).isEmpty();
                if ("QUOTE".equals(s(o, "statusCode")) && i(o, "orderStatus") == 1 && !done
                        && ServerStandIn.matches(o, c.str("key"), "name", "guid")) rows.add(row(sv, o, null));
            }
            return sv.page(rows, c, 20);
        });

        sv.on("/partner/quote/historyList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : OrderRoutes.mine(sv, c)) {
                if (!ServerStandIn.matches(o, c.str("key"), "name", "guid")) continue;
                for (JsonObject q : sv.where("quotes", q -> s(q, "orderGuid").equals(s(o, "guid")))) rows.add(row(sv, o, q));
            }
            rows.sort((a, b) -> i(b, "id") - i(a, "id"));
            return sv.page(rows, c, 20);
        });

        sv.on("/partner/quote/beginQuote", c -> {
            JsonObject o = sv.need("orders", "guid", c.str("orderGuid"), "订单不存在");
            if (i(o, "orderStatus") != 1) throw new Fail("订单已关闭,不允许报价");
            List<JsonObject> open = sv.where("quotes", q -> s(q, "orderGuid").equals(s(o, "guid")) && i(q, "status") != 2);
            JsonObject q = open.isEmpty() ? null : open.get(0);
            if (q == null) {
                q = new JsonObject();
                int id = sv.nextId("quotes");
                q.addProperty("id", id);
                q.addProperty("code", "QC" + s(o, "guid") + "-" + id);
                q.addProperty("orderGuid", s(o, "guid"));
                q.addProperty("status", 1);
                q.add("basic", new JsonObject());
                sv.list("quotes").add(q);
            }
            JsonObject r = new JsonObject();
            r.addProperty("code", s(q, "code"));
            r.addProperty("id", i(q, "id"));
            return r;
        });

        sv.on("/partner/quote/deleteQuote", c -> {
            JsonObject q = quote(sv, c);
            if (i(q, "status") == 2) throw new Fail("已完成的报价不能删除");
            sv.list("quotes").remove(q);
            return null;
        });

        sv.on("/partner/quote/getQuoteStatus", c -> {
            JsonObject q = quote(sv, c);
            JsonObject b = q.getAsJsonObject("basic");
            JsonObject r = new JsonObject();
            r.addProperty("basicStatus", b.has("step3") && b.has("step2") && b.has("step1") ? 2 : b.size() > 0 ? 1 : 0);
            for (String k : SECTIONS) r.addProperty(k + "Status", q.has(k) ? 2 : 0);
            r.addProperty("isHaveCarport", roofs(b).contains(3) ? 1 : 2);
            r.addProperty("isHaveSunshine", roofs(b).contains(4) ? 1 : 2);
            return r;
        });

        sv.on("/partner/quote/getQuoteBasicInfo", c -> {
            JsonObject q = quote(sv, c);
            JsonObject o = sv.find("orders", "guid", s(q, "orderGuid"));
            JsonObject r = q.getAsJsonObject("basic").deepCopy();
            for (String k : new String[]{"step1", "step2", "step3"}) r.remove(k);
            for (String k : new String[]{"name", "province", "provinceName", "city", "cityName", "district", "districtName", "address"}) r.add(k, o.get(k));
            r.addProperty("code", s(q, "code"));
            r.addProperty("orderGuid", s(o, "guid"));
            r.addProperty("pattern", i(o, "bpId"));
            r.addProperty("patternDesc", s(o, "bpName"));
            r.addProperty("status", i(q, "status"));
            return r;
        });

        sv.on("/partner/quote/temporarySaveBasic", c -> {
            merge(quote(sv, c).getAsJsonObject("basic"), c.body);
            return null;
        });
        sv.on("/partner/quote/saveBasicStepOne", c -> {
            JsonObject q = quote(sv, c);
            JsonObject o = sv.find("orders", "guid", s(q, "orderGuid"));
            if ("合同能源管理模式".equals(s(o, "bpName")) && empty(c.str("underpinningName"))) throw new Fail("请填写托底公司名称");
            saveStep(q, c, "step1");
            return null;
        });
        sv.on("/partner/quote/saveBasicStepTwo", c -> {
            require(c, "gridWay", "请选择并网方式");
            JsonElement roofs = c.body.get("roofTypeList");
            if (roofs == null || !roofs.isJsonArray() || roofs.getAsJsonArray().size() == 0) throw new Fail("请选择屋顶类型");
            saveStep(quote(sv, c), c, "step2");
            return null;
        });
        sv.on("/partner/quote/saveBasicStepThree", c -> {
            require(c, "cableType", "请选择电缆材质");
            saveStep(quote(sv, c), c, "step3");
            return null;
        });

        section(sv, "WaterRust", "waterRust", c -> {
            yesNo(c, "isRust", "请选择是否除锈");
            yesNo(c, "isWater", "请选择是否防水");
            if (c.num("isRust", 0) == 1 && (empty(c.str("rustArea")) || c.num("rustId", 0) == 0)) throw new Fail("请填写除锈面积和方式");
            if (c.num("isWater", 0) == 1 && (empty(c.str("waterArea")) || c.num("waterId", 0) == 0)) throw new Fail("请填写防水面积和方式");
        });
        section(sv, "Carport", "carport", c -> {
            yesNo(c, "isCarport", "请选择是否有车棚");
            if (c.num("isCarport", 0) == 1 && (empty(c.str("area")) || empty(c.str("height")) || c.num("type", 0) == 0)) throw new Fail("请完善车棚信息");
        });
        section(sv, "Sunshine", "sunshine", c -> {
            yesNo(c, "isSunshine", "请选择是否有阳光棚");
            if (c.num("isSunshine", 0) == 1 && (empty(c.str("area")) || empty(c.str("high")))) throw new Fail("请完善阳光棚信息");
        });
        section(sv, "Watt", "watt", c -> {
            yesNo(c, "isWatt", "请选择是否换瓦");
            if (c.num("isWatt", 0) == 1 && (empty(c.str("area")) || c.num("wattId", 0) == 0)) throw new Fail("请完善换瓦信息");
        });
        section(sv, "Reinforce", "reinforce", c -> {
            yesNo(c, "isReinforce", "请选择是否加固");
            if (c.num("isReinforce", 0) == 1) {
                JsonElement list = c.body.get("jgList");
                if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new Fail("请添加加固方案");
            }
        });

        sv.on("/partner/quote/calCapacity", c -> {
            JsonObject q = sv.need("quotes", "id", c.str("qcId"), "报价不存在");
            JsonObject b = q.getAsJsonObject("basic");
            if (!(b.has("step1") && b.has("step2") && b.has("step3"))) throw new Fail("请完成以上信息填写");
            for (String k : SECTIONS) if (!q.has(k)) throw new Fail("请完成以上信息填写");
            JsonObject cap = capacity(sv, q);
            q.add("capacity", cap);
            q.addProperty("status", 2);
            q.addProperty("quoteTime", ServerStandIn.now());
            q.add("result", result(sv, q, cap));
            return cap;
        });

        sv.on("/partner/quote/queryCapacity", c -> {
            JsonObject q = sv.need("quotes", "id", c.str("qcId"), "报价不存在");
            if (!q.has("capacity")) throw new Fail("尚未计算容量");
            return q.get("capacity");
        });

        sv.on("/partner/quote/quoteRecordDetail", c -> {
            JsonObject q = sv.need("quotes", "id", c.str("qcId"), "报价不存在");
            if (!q.has("result")) throw new Fail("尚未计算容量");
            return q.get("result");
        });
    }

    interface Check {
        void check(Call c);
    }

    /** get/save of one section, kept in the quote under its key. */
    private static void section(ServerStandIn sv, String name, String key, Check check) {
        sv.on("/partner/quote/get" + name, c -> {
            JsonObject q = quote(sv, c);
            JsonObject r = q.has(key) ? q.getAsJsonObject(key).deepCopy() : new JsonObject();
            r.addProperty("code", s(q, "code"));
            r.addProperty("orderGuid", s(q, "orderGuid"));
            return r;
        });
        sv.on("/partner/quote/save" + name, c -> {
            JsonObject q = quote(sv, c);
            if (i(q, "status") == 2) throw new Fail("报价已完成，不可修改");
            check.check(c);
            JsonObject saved = c.body.deepCopy();
            saved.remove("code");
            saved.remove("orderGuid");
            q.add(key, saved);
            return null;
        });
    }

    private static JsonObject quote(ServerStandIn sv, Call c) {
        return sv.need("quotes", "code", c.str("code"), "报价不存在");
    }

    private static void saveStep(JsonObject q, Call c, String step) {
        if (i(q, "status") == 2) throw new Fail("报价已完成，不可修改");
        JsonObject b = q.getAsJsonObject("basic");
        merge(b, c.body);
        b.addProperty(step, true);
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) if (!e.getKey().equals("code")) into.add(e.getKey(), e.getValue());
    }

    private static void require(Call c, String key, String msg) {
        if (c.num(key, 0) == 0) throw new Fail(msg);
    }

    private static void yesNo(Call c, String key, String msg) {
        int v = c.num(key, 0);
        if (v != 1 && v != 2) throw new Fail(msg);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonArray heights(ServerStandIn sv, String list, int key) {
        JsonArray out = new JsonArray();
        for (JsonObject h : sv.where(list, h -> i(h, "key") == key)) {
            JsonObject r = new JsonObject();
            r.addProperty("id", i(h, "id"));
            r.addProperty("value", s(h, "value"));
            out.add(r);
        }
        return out;
    }

    private static List<Integer> roofs(JsonObject basic) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = basic.get("roofTypeList");
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        return out;
    }

    /** One row of the quote lists (CalculationBean). */
    private static JsonObject row(ServerStandIn sv, JsonObject o, JsonObject q) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"name", "bpName", "provinceName", "cityName", "districtName", "address", "orderStatus", "quoteStatus"}) r.add(k, o.get(k));
        r.addProperty("orderGuid", s(o, "guid"));
        r.addProperty("firstLevel", OrderRoutes.level(o));
        if (q != null) {
            r.addProperty("id", i(q, "id"));
            r.addProperty("code", s(q, "code"));
            r.addProperty("status", i(q, "status"));
            r.addProperty("quoteTime", s(q, "quoteTime"));
            List<Integer> roofs = roofs(q.getAsJsonObject("basic"));
            r.addProperty("roofType", roofs.isEmpty() ? 0 : roofs.get(0));
        }
        return r;
    }

    private static double num(JsonObject o, String key) {
        try {
            String v = s(o, key);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Installed capacity in kW of each roof: area × the config's power density. */
    private static JsonObject capacity(ServerStandIn sv, JsonObject q) {
        JsonObject rules = sv.db.getAsJsonObject("quoteRules");
        JsonObject b = q.getAsJsonObject("basic");
        List<Integer> roofs = roofs(b);
        double cgw = roofs.contains(1) ? num(b, "cgwArea") * num(rules, "cgwDensity") : 0;
        double hnt = roofs.contains(2) ? num(b, "hntArea") * num(rules, i(b, "isHigh") == 1 ? "hntHighDensity" : "hntDensity") : 0;
        JsonObject cp = q.getAsJsonObject("carport"), sun = q.getAsJsonObject("sunshine");
        double carport = i(cp, "isCarport") == 1 ? num(cp, "area") * num(rules, "carportDensity") : 0;
        double sunshine = i(sun, "isSunshine") == 1 ? num(sun, "area") * num(rules, "sunshineDensity") : 0;
        JsonObject r = new JsonObject();
        r.addProperty("cgwInstalled", round(cgw));
        r.addProperty("hntInstalled", round(hnt));
        r.addProperty("carportInstalled", round(carport));
        r.addProperty("sunshineInstalled", round(sunshine));
        r.addProperty("totalInstalled", round(cgw + hnt + carport + sunshine));
        return r;
    }

    /** The quotation: one priced row per part of the work, price per W and total, and its PDF. */
    private static JsonObject result(ServerStandIn sv, JsonObject q, JsonObject cap) {
        JsonObject rules = sv.db.getAsJsonObject("quoteRules");
        JsonObject cfg = sv.db.getAsJsonObject("quoteConfig");
        JsonObject b = q.getAsJsonObject("basic");
        JsonObject o = sv.find("orders", "guid", s(q, "orderGuid"));
        double watts = num(cap, "totalInstalled") * 1000;
        JsonArray rows = new JsonArray();
        double total = 0;
        List<String> lines = new ArrayList<>();
        Object[][] parts = {
                {"光伏系统", watts * num(rules, "systemPrice"), "按装机容量"},
                {"除锈", i(q.getAsJsonObject("waterRust"), "isRust") == 1 ? num(q.getAsJsonObject("waterRust"), "rustArea") * price(cfg, "qcList", i(q.getAsJsonObject("waterRust"), "rustId")) : 0, "按面积"},
                {"防水", i(q.getAsJsonObject("waterRust"), "isWater") == 1 ? num(q.getAsJsonObject("waterRust"), "waterArea") * price(cfg, "fsList", i(q.getAsJsonObject("waterRust"), "waterId")) : 0, "按面积"},
                {"车棚", i(q.getAsJsonObject("carport"), "isCarport") == 1 ? num(q.getAsJsonObject("carport"), "area") * price(cfg, "cpList", i(q.getAsJsonObject("carport"), "type")) : 0, "按面积"},
                {"阳光棚", i(q.getAsJsonObject("sunshine"), "isSunshine") == 1 ? num(q.getAsJsonObject("sunshine"), "area") * num(rules, "sunshinePrice") : 0, "按面积"},
                {"换瓦", i(q.getAsJsonObject("watt"), "isWatt") == 1 ? num(q.getAsJsonObject("watt"), "area") * price(cfg, "hwList", i(q.getAsJsonObject("watt"), "wattId")) : 0, "按面积"},
                {"加固", reinforce(q.getAsJsonObject("reinforce"), cfg), "按面积"},
                {"运维", i(b, "isMaintenance") == 1 ? watts * num(rules, "maintenancePrice") * (i(b, "maintenanceYear") - 1) : 0, "按年限"},
        };
        for (Object[] p : parts) {
            double t = round((Double) p[1]);
            if (t <= 0) continue;
            JsonObject r = new JsonObject();
            r.addProperty("name", (String) p[0]);
            r.addProperty("totalPrice", String.format("%.2f", t));
            r.addProperty("price", String.format("%.2f", watts > 0 ? t / watts : 0));
            r.addProperty("remark", (String) p[2]);
            rows.add(r);
            total += t;
            lines.add(p[0] + "  " + r.get("price").getAsString() + " 元/W  " + r.get("totalPrice").getAsString() + " 元");
        }
        List<Integer> roofs = roofs(b);
        StringBuilder roofNames = new StringBuilder();
        for (int t : roofs) roofNames.append(roofNames.length() > 0 ? "、" : "").append(t < ROOF_NAMES.length ? ROOF_NAMES[t] : "");
        JsonObject r = new JsonObject();
        r.addProperty("installed", String.valueOf(num(cap, "totalInstalled")));
        r.addProperty("totalPriceTotal", String.format("%.2f", total));
        r.addProperty("priceTotal", String.format("%.2f", watts > 0 ? total / watts : 0));
        r.addProperty("projectName", s(o, "name"));
        r.addProperty("roofType", roofs.isEmpty() ? 0 : roofs.get(0));
        r.addProperty("roofTypeName", roofNames.toString());
        r.addProperty("gridWay", i(b, "gridWay"));
        r.addProperty("gridWayName", i(b, "gridWay") == 1 ? "高压并网" : i(b, "gridWay") == 2 ? "低压并网" : "");
        r.add("recordDetails", rows);
        lines.add(0, "装机容量  " + r.get("installed").getAsString() + " kW    屋顶  " + roofNames);
        lines.add("总计  " + r.get("priceTotal").getAsString() + " 元/W  " + r.get("totalPriceTotal").getAsString() + " 元");
        r.addProperty("url", sv.keepFile("quote-" + s(q, "code") + ".pdf", "application/pdf", Pdf.make(s(o, "name") + "报价测算", lines)));
        return r;
    }

    private static double price(JsonObject cfg, String list, int id) {
        for (JsonElement e : cfg.getAsJsonArray(list)) if (i(e.getAsJsonObject(), "id") == id) return num(e.getAsJsonObject(), "price");
        return 0;
    }

    private static double reinforce(JsonObject r, JsonObject cfg) {
        if (i(r, "isReinforce") != 1 || !r.has("jgList")) return 0;
        double t = 0;
        for (JsonElement e : r.getAsJsonArray("jgList")) t += num(e.getAsJsonObject(), "area") * price(cfg, "jgList", i(e.getAsJsonObject(), "reinforceId"));
        return t;
    }
}
