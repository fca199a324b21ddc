package com.obbetia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obbetia.standin.ServerStandIn.Call;
import com.obbetia.standin.ServerStandIn.Fail;

import static com.obbetia.standin.ServerStandIn.i;
import static com.obbetia.standin.ServerStandIn.s;

/**
 * The backend stand-in's survey calls (SurveyApi, those SurveyNetUtils's callers reach): an order's
 * survey with its type, its plants (plantType 5 an idle space) and their forms, and its submission.
 */
class SurveyRoutes {
    static void register(ServerStandIn sv) {
        sv.on("/partner/survey/surveyInfo/*", c -> info(sv, c, c.args.get(0)));
        sv.on("/partner/survey/chooseSurveyType", c -> {
            JsonObject s = editable(survey(sv, c, c.str("orderGuid")));
            int type = c.num("surveyType", c.num("type", 0));
            if (type != 1 && type != 2) throw new Fail("请选择踏勘类型");
            s.addProperty("surveyType", type);
            return null;
        });

        sv.on("/partner/survey/surveyEditPlantName", c -> {
            String name = first(c, "plantName", "name");
            if (name == null || name.trim().isEmpty()) throw new Fail("名称不能为空");
            plant(editable(survey(sv, c, c.str("orderGuid"))), first(c, "plantId", "id")).addProperty("name", name);
            return null;
        });

        sv.on("/partner/survey/surveyIdleInfoDetail", c -> {
            JsonObject s = survey(sv, c, c.str("orderGuid"));
            JsonObject p = plant(s, first(c, "id", "plantId"));
            JsonObject r = p.has("form") ? p.getAsJsonObject("form").deepCopy() : new JsonObject();
            r.addProperty("id", i(p, "id"));
            r.addProperty("orderGuid", s(s, "orderGuid"));
            r.addProperty("name", s(p, "name"));
            r.addProperty("surveyType", i(s, "surveyType"));
            return r;
        });

        sv.on("/partner/survey/surveyIdlePerfect", c -> {
            JsonObject s = editable(survey(sv, c, c.str("orderGuid")));
            JsonObject p = plant(s, c.str("id"));
            if (c.num("surveyType", 0) == 1 && (c.str("area") == null || c.str("isOcclude") == null)) throw new Fail("请完善场地面积和遮挡情况");
            if (c.str("useRemark") == null || c.str("high") == null || c.str("isPipeline") == null) throw new Fail("请完善空间信息");
            JsonObject form = c.body.deepCopy();
            for (String k : new String[]{"id", "orderGuid", "name", "surveyType"}) form.remove(k);
            p.add("form", form);
            if (c.str("name") != null && !c.str("name").isEmpty()) p.addProperty("name", c.str("name"));
            p.addProperty("isFinish", 1);
            return null;
        });

        sv.on("/partner/survey/surveyPlantDamage", c -> {
            JsonObject s = survey(sv, c, c.str("orderGuid"));
            JsonObject p = plant(s, first(c, "plantId", "id"));
            String key = "damage" + c.num("type", 1);
            if (!p.has(key)) return null;
            JsonObject r = p.getAsJsonObject(key).deepCopy();
            for (String k : new String[]{"protectPics", "damagePics"}) r.add(k, photos(r.getAsJsonArray(k)));
            return r;
        });

        sv.on("/partner/survey/surveyPlantDamagePerfect", c -> {
            JsonObject s = editable(survey(sv, c, c.str("orderGuid")));
            JsonObject p = plant(s, c.str("plantId"));
            if (c.str("area") == null || c.str("area").isEmpty()) throw new Fail("请输入破损面积");
            if (c.num("degree", 0) < 1) throw new Fail("请选择破损程度");
            JsonObject form = new JsonObject();
            form.addProperty("area", c.str("area"));
            form.addProperty("degree", c.num("degree", 0));
            for (String k : new String[]{"protectPics", "damagePics"}) form.add(k, c.body.has(k) ? c.body.get(k) : new JsonArray());
            p.add("damage" + c.num("type", 1), form);
            p.addProperty("isFinish", 1);
            return null;
        });

        sv.on("/partner/survey/surveyFactoryInfo/*", c -> {
            JsonObject s = survey(sv, c, c.args.get(0));
            JsonObject r = new JsonObject();
            r.addProperty("isDrawing", i(s, "isDrawing"));
            r.addProperty("drawingType", i(s, "drawingType"));
            r.add("drawingPics", photos(s.getAsJsonArray("drawingPics")));
            return r;
        });

        sv.on("/partner/survey/surveyFactoryAdd", c -> {
            JsonObject s = editable(survey(sv, c, c.str("orderGuid")));
            int has = c.num("isDrawing", 0);
            if (has != 1 && has != 2) throw new Fail("请选择有无图纸");
            JsonElement pics = c.body.get("drawingPics");
            if (has == 1 && (c.num("drawingType", 0) == 0 || pics == null || !pics.isJsonArray() || pics.getAsJsonArray().size() == 0)) throw new Fail("请选择图纸类型并上传图纸");
            s.addProperty("isDrawing", has);
            s.addProperty("drawingType", has == 1 ? c.num("drawingType", 0) : 0);
            s.add("drawingPics", has == 1 ? pics : new JsonArray());
            return null;
        });

        sv.on("/partner/survey/surveySuccessCommit/*", c -> {
            JsonObject s = editable(survey(sv, c, c.args.get(0)));
            if (i(s, "surveyType") == 0) throw new Fail("请选择踏勘类型");
            if (i(s, "isDrawing") == 0) throw new Fail("请上传图纸信息");
            for (JsonElement e : s.getAsJsonArray("plants")) {
                if (i(e.getAsJsonObject(), "isFinish") != 1) throw new Fail(s(e.getAsJsonObject(), "name") + "信息未完善");
            }
            s.addProperty("status", 2);
            JsonObject o = sv.find("orders", "guid", s(s, "orderGuid"));
            o.addProperty("levelStatus", 3);
            o.addProperty("surveyType", i(s, "surveyType"));
            return null;
        });
    }

    /** The survey of an order the caller may survey (its surveyor), made on first use. */
    static JsonObject survey(ServerStandIn sv, Call c, String orderGuid) {
        JsonObject o = sv.need("orders", "guid", orderGuid, "订单不存在");
        if (!String.valueOf(s(o, "surveyPeople")).equals(s(c.account, "userId"))) throw new Fail("您不是该订单的踏勘人员");
        JsonObject s = sv.find("surveys", "orderGuid", orderGuid);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("orderGuid", orderGuid);
            s.addProperty("surveyType", 0);
            s.addProperty("status", 1);
            s.add("plants", new JsonArray());
            sv.list("surveys").add(s);
        }
        return s;
    }

    private static JsonObject editable(JsonObject s) {
        if (i(s, "status") == 2) throw new Fail("踏勘已提交，不可修改");
        return s;
    }

    private static JsonObject info(ServerStandIn sv, Call c, String orderGuid) {
        JsonObject s = survey(sv, c, orderGuid);
        JsonObject o = sv.find("orders", "guid", orderGuid);
        JsonObject r = new JsonObject();
        r.addProperty("orderGuid", orderGuid);
        for (String k : new String[]{"name", "orderName", "provinceName", "cityName", "districtName", "address", "bpName"}) r.add(k, o.get(k));
        r.addProperty("surveyType", i(s, "surveyType"));
        r.addProperty("status", i(s, "status"));
        r.addProperty("statusName", i(s, "status") == 2 ? "已提交" : i(s, "surveyType") == 0 ? "待确认踏勘类型" : "踏勘中");
        r.add("plants", plants(s, 0));
        return r;
    }

    private static JsonArray plants(JsonObject s, int plantType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("plants")) {
            JsonObject p = e.getAsJsonObject();
            if (plantType != 0 && i(p, "plantType") != plantType) continue;
            JsonObject r = new JsonObject();
            for (String k : new String[]{"id", "name", "plantType", "isFinish"}) r.add(k, p.get(k));
            out.add(r);
        }
        return out;
    }

    private static JsonObject plant(JsonObject s, String id) {
        for (JsonElement e : s.getAsJsonArray("plants")) if (String.valueOf(id).equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw new Fail("建筑不存在");
    }

    private static String first(Call c, String... keys) {
        for (String k : keys) if (c.str(k) != null) return c.str(k);
        return null;
    }

    /** Stored photo uris as the SitePhotoBean list the forms read. */
    private static JsonArray photos(JsonArray uris) {
        JsonArray out = new JsonArray();
        if (uris != null) for (JsonElement u : uris) {
            JsonObject p = new JsonObject();
            p.addProperty("originalUri", u.getAsString());
            p.addProperty("thumbnailUri", u.getAsString());
            out.add(p);
        }
        return out;
    }
}
