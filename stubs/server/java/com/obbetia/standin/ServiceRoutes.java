package com.obbetia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obbetia.standin.ServerStandIn.Fail;

import static com.obbetia.standin.ServerStandIn.i;
import static com.obbetia.standin.ServerStandIn.s;

/** The backend stand-in's calls of the service tab: partners to relate, owners, build patterns, new project orders. */
class ServiceRoutes {
    static void register(ServerStandIn sv) {
        // The list's own categories: 1 partner companies, 2 individual partners (PartnerQueryActivity sends them so).
        sv.on("/partner/partnerInfo/list", c -> {
            int type = c.num("type", 0) == 1 ? 2 : 1;
            JsonArray out = new JsonArray();
            for (JsonObject p : sv.where("partners", p -> i(p, "type") == type && i(p, "status") >= 4
                    && ServerStandIn.matches(p, c.str("name"), "name", "contactName"))) {
                JsonObject r = new JsonObject();
                r.addProperty("id", i(p, "id"));
                r.addProperty("name", s(p, "name"));
                r.addProperty("contactName", s(p, "contactName"));
                r.addProperty("registerPhone", s(p, "registerPhone"));
                out.add(r);
            }
            return out;
        });

        sv.on("/partner/ownerInfo/addOwner", c -> {
            for (String k : new String[]{"name", "registerPhone", "province", "city", "district", "address", "contactName", "contactPhone"}) {
                if (c.str(k) == null || c.str(k).trim().isEmpty()) throw new Fail("业主信息不完整");
            }
            if (sv.find("owners", "name", c.str("name")) != null || sv.find("owners", "registerPhone", c.str("registerPhone")) != null) {
                throw new Fail("SYS000005", "业主档案信息已存在", 200);
            }
            JsonObject owner = c.body.deepCopy();
            owner.addProperty("id", String.valueOf(sv.nextId("owners")));
            owner.addProperty("partnerId", i(c.account, "partnerId"));
            sv.list("owners").add(owner);
            return null;
        });

        sv.on("/partner/ownerInfo/ownerNameIdList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : sv.where("owners", o -> ServerStandIn.matches(o, c.str("name"), "name"))) {
                JsonObject r = new JsonObject();
                r.addProperty("id", s(o, "id"));
                r.addProperty("name", s(o, "name"));
                out.add(r);
            }
            return out;
        });

        sv.on("/partner/buildPattern/getAll", c -> sv.list("buildPatterns"));

        sv.on("/partner/order/create", c -> {
            JsonObject me = sv.partner(c);
            JsonObject owner = sv.need("owners", "id", c.str("ownerId"), "业主不存在，请先新建业主档案");
            JsonObject bp = sv.need("buildPatterns", "id", c.num("bpId", 0), "请选择建站模式");
            JsonObject partner = sv.need("partners", "id", c.num("partnerId", 0), "请选择关联合伙人");
            if (c.str("area") == null || c.str("area").isEmpty()) throw new Fail("请输入屋顶面积");
            JsonObject o = new JsonObject();
            o.addProperty("id", sv.nextId("orders"));
            o.addProperty("guid", String.format("0312%016d", System.currentTimeMillis() * 10 + sv.list("orders").size() % 10));
            o.addProperty("name", s(owner, "name"));
            o.addProperty("orderName", s(owner, "name") + "光伏电站");
            o.addProperty("ownerId", s(owner, "id"));
            o.addProperty("ownerName", s(owner, "contactName"));
            o.addProperty("phone", s(owner, "registerPhone"));
            o.addProperty("partnerId", i(partner, "id"));
            o.addProperty("partnerName", s(partner, "name"));
            o.addProperty("companyId", i(me, "id"));
            o.addProperty("isDirect", i(partner, "id") == i(me, "id") ? 1 : 0);
            o.addProperty("pattern", c.num("pattern", 0));
            for (String k : new String[]{"province", "city", "district"}) {
                o.addProperty(k, c.str(k));
                o.addProperty(k + "Name", s(sv.find("areas", "code", c.str(k)), "name"));
            }
            o.addProperty("address", c.str("address"));
            o.addProperty("area", c.str("area"));
            o.addProperty("bpId", i(bp, "id"));
            o.addProperty("bpName", s(bp, "name"));
            o.addProperty("statusCode", "CREDIT");
            o.addProperty("orderStatus", 1);
            o.addProperty("levelStatus", 1);
            o.addProperty("secondLevel", 1);
            o.addProperty("surveyType", 1);
            o.addProperty("quoteStatus", 1);
            o.addProperty("createTime", ServerStandIn.now());
            sv.list("orders").add(o);
            return null;
        });
    }
}
