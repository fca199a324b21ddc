package com.obbetia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obbetia.standin.ServerStandIn.Call;
import com.obbetia.standin.ServerStandIn.Fail;

import java.util.Arrays;
import java.util.List;

import static com.obbetia.standin.ServerStandIn.i;
import static com.obbetia.standin.ServerStandIn.s;

/**
 * The backend stand-in's order calls of the home tab: an individual partner's orders by stage, a
 * company partner's direct and partners' orders, details and node timeline, and the actions on them.
 * An order's stage is its statusCode; orderStatus is 1 open, 3 closing, 2 closed.
 */
class OrderRoutes {
    static final List<String> CODES = Arrays.asList("ALL", "CREDIT", "SURVEY", "ORDERLOAD", "DESIGNINIT", "QUOTE", "RISK", "SIGN", "DESIGNFINAL", "BUILD", "SETTLEMENT");
    static final String[] NAMES = {"全部订单", "信用评估", "踏勘", "荷载", "初设", "报价", "风控审核", "签约", "终设", "施工", "结算"};
    private static final String[] COUNTS = {"allNum", "creditNum", "surveyNum", "orderLoadNum", "designInitNum", "quoteNum", "riskNum", "signNum", "designFinalNum", "buildNum", "settlementNum"};
    private static final String[] GUARANTEES = {"", "实控人", "企业"};

    static void register(ServerStandIn sv) {
        sv.on("/partner/order/orderList", c -> {
            String code = c.str("code");
            return sv.page(sorted(sv, c, o -> i(o, "orderStatus") == 1
                    && (code == null || code.isEmpty() || "ALL".equals(code) || code.equals(s(o, "statusCode")))
                    && ServerStandIn.matches(o, c.str("orderGuid"), "guid")
                    && (c.str("ownerId") == null || c.str("ownerId").equals(s(o, "ownerId")))
                    && ServerStandIn.matches(o, c.str("key"), "guid", "name", "ownerName", "phone")), c, 10);
        });

        sv.on("/partner/order/orderNum", c -> {
            JsonObject r = new JsonObject();
            for (String k : COUNTS) r.addProperty(k, 0);
            for (JsonObject o : mine(sv, c)) {
                if (i(o, "orderStatus") == 1) {
                    inc(r, "allNum");
                    inc(r, COUNTS[level(o)]);
                }
                if (i(o, "orderStatus") == 3) inc(r, "closeIngOrderNum");
                if (i(o, "orderStatus") == 2) inc(r, "closedOrderNum");
            }
            return r;
        });

        sv.on("/partner/order/orderBasicInfo/*", c -> view(sv, order(sv, c, c.args.get(0))));
        sv.on("/partner/order/pointDetail", c -> {
            JsonObject o = order(sv, c, c.str("orderGuid"));
            String type = "LOAN".equals(c.str("type")) ? "SETTLEMENT" : c.str("type");
            int point = CODES.indexOf(type);
            if (point < 1) throw new Fail("节点不存在");
            if (point > level(o)) throw new Fail("该节点尚未开始");
            JsonObject nodes = o.has("nodes") ? o.getAsJsonObject("nodes") : new JsonObject();
            JsonObject r = nodes.has(type) ? nodes.getAsJsonObject(type).deepCopy() : new JsonObject();
            r.addProperty("type", i(o, "surveyType"));
            r.addProperty("levelStatus", point == level(o) ? i(o, "levelStatus") : 3);
            return r;
        });

        sv.on("/partner/order/orderCloseList", c -> sv.page(sorted(sv, c, o -> i(o, "orderStatus") == c.num("status", 2)
                && ServerStandIn.matches(o, c.str("key"), "guid", "name", "ownerName")), c, 20));

        sv.on("/partner/order/editDesignReason", c -> {
            JsonObject o = order(sv, c, c.str("orderGuid"));
            if (c.str("remark") == null || c.str("remark").isEmpty()) throw new Fail("请输入驳回原因");
            if (i(o, "designStatus") != 9) throw new Fail("当前订单不可操作");
            o.addProperty("designRemark", c.str("remark"));
            o.addProperty("designStatus", 3);
            return null;
        });

        sv.on("/partner/order/returnOwner/*", c -> {
            JsonObject o = order(sv, c, c.args.get(0));
            if (i(o, "designStatus") != 9) throw new Fail("当前订单不可操作");
            o.addProperty("designStatus", 10);
            return null;
        });

        sv.on("/partner/order/bindOrder", c -> {
            JsonObject o = sv.need("orders", "guid", c.str("orderGuid"), "订单不存在");
            JsonObject me = sv.partner(c);
            if (s(o, "partnerId") != null && i(o, "partnerId") != i(me, "id")) throw new Fail("该订单已被其他合伙人关联");
            o.addProperty("partnerId", i(me, "id"));
            o.addProperty("partnerName", s(me, "name"));
            o.addProperty("pattern", c.num("pattern", 1));
            if (i(me, "type") == 2) {
                o.addProperty("companyId", i(me, "id"));
                o.addProperty("isDirect", 1);
            }
            return null;
        });

        // ---- a company partner's orders ----

        sv.on("/partner/order/businessOrderList", c -> {
            String code = c.str("code");
            String partnerId = c.str("partnerId");
            return sv.page(sorted(sv, c, o -> inCode(o, code)
                    && (partnerId == null || partnerId.isEmpty() || partnerId.equals(s(o, "partnerId")))
                    && ServerStandIn.matches(o, c.str("key"), "guid", "name", "ownerName", "partnerName")), c, 10);
        });

        sv.on("/partner/order/businessOrderNum", c -> {
            JsonObject r = new JsonObject();
            int me = i(sv.partner(c), "id");
            List<JsonObject> orders = mine(sv, c);
            r.addProperty("directOrderNum", orders.stream().filter(o -> inCode(o, "DIRECT")).count());
            r.addProperty("partnerOrderNum", orders.stream().filter(o -> inCode(o, "PARTNER")).count());
            r.addProperty("closeIngOrderNum", orders.stream().filter(o -> inCode(o, "CLOSEING")).count());
            r.addProperty("closedOrderNum", orders.stream().filter(o -> inCode(o, "CLOSED")).count());
            r.addProperty("surveyNum", orders.stream().filter(o -> i(o, "orderStatus") == 1 && level(o) == 2).count());
            r.addProperty("partnerNum", sv.where("partners", p -> i(p, "companyId") == me).size());
            return r;
        });

        sv.on("/partner/partnerInfo/relationPartnerList", c -> {
            int me = i(sv.partner(c), "id");
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject p : sv.where("partners", p -> i(p, "companyId") == me && ServerStandIn.matches(p, c.str("name"), "name", "contactName"))) {
                JsonObject r = new JsonObject();
                r.addProperty("id", s(p, "id"));
                r.addProperty("name", s(p, "name"));
                r.addProperty("contactName", s(p, "contactName"));
                r.addProperty("contactPhone", s(p, "contactPhone"));
                r.addProperty("orderNum", sv.where("orders", o -> i(o, "partnerId") == i(p, "id") && i(o, "orderStatus") == 1).size());
                rows.add(r);
            }
            return sv.page(rows, c, 10);
        });

        sv.on("/partner/order/surveyOrderList", c -> sv.page(sorted(sv, c, o -> i(o, "orderStatus") == 1 && level(o) == 2
                && ServerStandIn.matches(o, c.str("key"), "guid", "name", "ownerName", "partnerName")), c, 20));

        sv.on("/partner/survey/businessChooseType", c -> {
            JsonObject o = order(sv, c, c.str("orderGuid"));
            if (level(o) != 2) throw new Fail("订单不在踏勘阶段");
            int type = c.num("assignType", 0);
            JsonObject me = sv.partner(c);
            String people, name, contact, phone;
            if (type == 1) {
                people = s(c.account, "userId");
                name = s(me, "name");
                contact = s(me, "contactName");
                phone = s(me, "contactPhone");
            } else if (type == 2) {
                if (i(o, "isDirect") == 1) throw new Fail("直属订单无合伙人");
                JsonObject p = sv.need("partners", "id", s(o, "partnerId"), "合伙人不存在");
                people = s(sv.find("accounts", "partnerId", s(p, "id")), "userId");
                name = s(p, "name");
                contact = s(p, "contactName");
                phone = s(p, "contactPhone");
            } else if (type == 3) {
                JsonObject b = sv.need("businessPeople", "id", c.num("partnerId", 0), "请选择业务人员");
                people = s(b, "userId");
                name = s(b, "name");
                contact = s(b, "contactName");
                phone = s(b, "contactPhone");
                o.addProperty("assignPeople", s(b, "id"));
                o.addProperty("assignPeopleContactName", s(b, "contactName"));
                o.addProperty("assignPeoplePhone", phone);
            } else {
                throw new Fail("请选择分配方式");
            }
            o.addProperty("assignType", type);
            o.addProperty("isDistribution", 2);
            o.addProperty("secondLevel", 1);
            o.addProperty("surveyPeople", people);
            o.addProperty("surveyPeopleName", name);
            o.addProperty("surveyPeopleContactName", contact);
            o.addProperty("surveyPeoplePhone", phone);
            o.addProperty("assignTime", ServerStandIn.now());
            return null;
        });

        sv.on("/partner/partnerInfo/getBusinessPeopleList", c -> {
            int me = i(sv.partner(c), "id");
            JsonArray out = new JsonArray();
            for (JsonObject b : sv.where("businessPeople", b -> i(b, "companyId") == me && ServerStandIn.matches(b, c.str("name"), "name", "contactName"))) out.add(b);
            return out;
        });

        sv.on("/partner/order/projectCompanyList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : sv.where("projectCompanies", p -> ServerStandIn.matches(p, c.str("name"), "name"))) out.add(p);
            return out;
        });

        sv.on("/partner/order/chooseProjectCompany", c -> {
            JsonObject o = order(sv, c, c.str("orderGuid"));
            JsonObject pc = sv.need("projectCompanies", "id", c.str("pcId"), "请先选择项目公司");
            int g = c.num("guaranteeType", 0);
            if (i(pc, "isGuarantee") == 1 && (g < 1 || g > 2)) throw new Fail("请选择担保类型");
            o.addProperty("pcId", i(pc, "id"));
            o.addProperty("pcName", s(pc, "name"));
            o.addProperty("companyGuaranteeType", i(pc, "isGuarantee") == 1 ? i(pc, "guranteeType") : 2);
            o.addProperty("guaranteeType", g);
            o.addProperty("guaranteeName", g > 0 && g <= 2 ? GUARANTEES[g] : "");
            return null;
        });

        sv.on("/partner/order/financeCompanyList", c -> {
            order(sv, c, c.str("orderGuid"));
            return sv.list("financeCompanies");
        });

        sv.on("/partner/order/chooseFinanceCompany", c -> {
            JsonObject o = order(sv, c, c.str("orderGuid"));
            JsonObject fc = sv.need("financeCompanies", "id", c.num("fcId", 0), "请选择金融机构");
            o.addProperty("fcId", i(fc, "id"));
            o.addProperty("fcName", s(fc, "name"));
            return null;
        });
    }

    /** The stage index of an order (firstLevel): 1 credit … 10 settlement. */
    static int level(JsonObject o) {
        return Math.max(0, CODES.indexOf(s(o, "statusCode")));
    }

    /** Orders the caller sees: an individual partner its own, a company its direct and its partners' orders. */
    static List<JsonObject> mine(ServerStandIn sv, Call c) {
        JsonObject me = sv.partner(c);
        int id = i(me, "id");
        return sv.where("orders", o -> i(me, "type") == 2 ? i(o, "companyId") == id : i(o, "partnerId") == id);
    }

    private static List<JsonObject> sorted(ServerStandIn sv, Call c, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject o : mine(sv, c)) if (p.test(o)) rows.add(view(sv, o));
        rows.sort((a, b) -> String.valueOf(s(b, "createTime")).compareTo(String.valueOf(s(a, "createTime"))));
        return rows;
    }

    private static boolean inCode(JsonObject o, String code) {
        int st = i(o, "orderStatus");
        if ("CLOSEING".equals(code)) return st == 3;
        if ("CLOSED".equals(code)) return st == 2;
        if (st != 1) return false;
        if ("DIRECT".equals(code)) return i(o, "isDirect") == 1;
        if ("PARTNER".equals(code)) return i(o, "isDirect") != 1;
        return true;
    }

    static JsonObject order(ServerStandIn sv, Call c, String guid) {
        for (JsonObject o : mine(sv, c)) if (s(o, "guid").equals(guid)) return o;
        throw new Fail("订单不存在");
    }

    /** The order as OrderInfo reads it: stage name and level, and its node timeline. */
    static JsonObject view(ServerStandIn sv, JsonObject o) {
        JsonObject r = o.deepCopy();
        r.remove("nodes");
        int level = level(o);
        r.addProperty("orderGuid", s(o, "guid"));
        r.addProperty("firstLevel", level);
        r.addProperty("statusCodeStr", i(o, "orderStatus") == 3 ? "关闭中" : i(o, "orderStatus") == 2 ? "已关闭" : NAMES[level]);
        JsonArray details = new JsonArray();
        for (int k = 1; k < CODES.size(); k++) {
            JsonObject d = new JsonObject();
            int st = k < level ? 3 : k > level ? 1 : i(o, "levelStatus") == 4 ? 4 : 2;
            d.addProperty("point", k);
            d.addProperty("pointStatus", st);
            d.addProperty("pointMsg", NAMES[k]);
            d.addProperty("pointStatusMsg", st == 3 ? "已完成" : st == 1 ? "未开始" : st == 4 ? "驳回待整改" : "进行中");
            details.add(d);
        }
        r.add("details", details);
        return r;
    }

    private static void inc(JsonObject o, String key) {
        o.addProperty(key, i(o, key) + 1);
    }
}
