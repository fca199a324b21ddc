package com.obbetia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obbetia.standin.ServerStandIn.Fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.obbetia.standin.ServerStandIn.i;
import static com.obbetia.standin.ServerStandIn.s;

/** The backend stand-in's calls of the "my" and message tabs: the franchise application, settlements, messages. */
class MyRoutes {
    private static final String[] PICS = {"businessLicensePic", "openingPermitPic", "taxpayerPic"};

    static void register(ServerStandIn sv) {
        sv.on("/partner/partnerInfo/getPartnerInfoDetail", c -> {
            JsonObject p = sv.partner(c);
            if (!p.has("apply")) return null;
            JsonObject r = p.getAsJsonObject("apply").deepCopy();
            for (String k : PICS) {
                String uri = s(r, k);
                r.remove(k);
                if (uri != null && !uri.isEmpty()) {
                    JsonObject pic = new JsonObject();
                    pic.addProperty("originalUri", uri);
                    pic.addProperty("thumbnailUri", uri);
                    r.add(k, pic);
                }
            }
            r.addProperty("openBankName", s(sv.find("banks", "id", s(r, "openBankId")), "name"));
            r.addProperty("invoiceBankName", s(sv.find("banks", "id", s(r, "invoiceBankId")), "name"));
            return r;
        });

        sv.on("/partner/partnerInfo/franchiseApply", c -> {
            JsonObject p = sv.partner(c);
            if (i(p, "status") >= 8) throw new Fail("已签约，相关信息不可修改");
            String[][] required = {{"name", "请输入公司名称"}, {"lpName", "请输入法人姓名"}, {"lpPhone", "请输入法人手机号"},
                    {"province", "请选择公司地址"}, {"address", "请输入详细地址"}, {"businessLicensePic", "请上传营业执照"},
                    {"openBankId", "请选择开户银行"}, {"openAccount", "请输入银行账号"}};
            for (String[] r : required) if (c.str(r[0]) == null || c.str(r[0]).trim().isEmpty()) throw new Fail(r[1]);
            JsonObject apply = c.body.deepCopy();
            for (String k : new String[]{"province", "city", "district"}) apply.addProperty(k + "Name", s(sv.find("areas", "code", c.str(k)), "name"));
            p.add("apply", apply);
            p.addProperty("name", c.str("name"));
            p.addProperty("status", 2);
            p.addProperty("statusName", "信息完善待审批");
            p.addProperty("verifyStatus", 2);
            p.addProperty("verifyRemark", "");
            p.addProperty("isPerfect", 1);
            return null;
        });

        sv.on("/partner/partnerInfo/getAllBusinessRegion", c -> sv.list("businessRegions"));

        sv.on("/partner/mine/paymentList", c -> {
            int me = i(c.account, "partnerId");
            String month = c.str("startDate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : sv.where("settlements", st -> i(st, "partnerId") == me
                    && (month == null || month.isEmpty() || String.valueOf(s(st, "createTime")).startsWith(month)))) {
                JsonObject r = new JsonObject();
                for (String k : new String[]{"id", "createTime", "serviceType", "serviceTypeDesc"}) r.add(k, st.get(k));
                BigDecimal plan = BigDecimal.ZERO, pay = BigDecimal.ZERO;
                for (JsonElement d : st.getAsJsonArray("details")) {
                    plan = plan.add(new BigDecimal(s(d.getAsJsonObject(), "planAmount")));
                    pay = pay.add(payAmount(d.getAsJsonObject()));
                }
                r.addProperty("planAmount", plan.toPlainString());
                r.addProperty("payAmount", pay.toPlainString());
                rows.add(r);
            }
            rows.sort((a, b) -> String.valueOf(s(b, "createTime")).compareTo(String.valueOf(s(a, "createTime"))));
            return sv.page(rows, c, 10);
        });

        sv.on("/partner/mine/paymentDetail", c -> {
            JsonObject st = settlement(sv, c, c.str("id"));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                for (String k : new String[]{"id", "orderGuid", "orderName", "planAmount"}) r.add(k, d.get(k));
                r.addProperty("serviceTypeDesc", s(st, "serviceTypeDesc"));
                r.addProperty("addAmount", sum(d, "adds").toPlainString());
                r.addProperty("subAmount", sum(d, "subs").toPlainString());
                r.addProperty("payAmount", payAmount(d).toPlainString());
                out.add(r);
            }
            return out;
        });

        sv.on("/partner/mine/addSubList", c -> {
            int me = i(c.account, "partnerId");
            for (JsonObject st : sv.where("settlements", st -> i(st, "partnerId") == me)) {
                for (JsonElement e : st.getAsJsonArray("details")) {
                    JsonObject d = e.getAsJsonObject();
                    if (s(d, "id").equals(c.str("id"))) return d.has(c.num("type", 1) == 1 ? "adds" : "subs") ? d.get(c.num("type", 1) == 1 ? "adds" : "subs") : new JsonArray();
                }
            }
            throw new Fail("结算明细不存在");
        });

        sv.on("/partner/message/list", c -> {
            int me = i(c.account, "partnerId");
            List<JsonObject> rows = sv.where("messages", m -> i(m, "partnerId") == me && i(m, "msgType") == c.num("msgType", 1));
            rows.sort((a, b) -> String.valueOf(s(b, "createTime")).compareTo(String.valueOf(s(a, "createTime"))));
            return sv.page(rows, c, 10);
        });

        sv.on("/partner/message/*/read", c -> {
            JsonObject m = sv.need("messages", "id", c.args.get(0), "消息不存在");
            if (i(m, "partnerId") != i(c.account, "partnerId")) throw new Fail("消息不存在");
            m.addProperty("status", 2);
            return null;
        });
    }

    private static JsonObject settlement(ServerStandIn sv, ServerStandIn.Call c, String id) {
        JsonObject st = sv.find("settlements", "id", id);
        if (st == null || i(st, "partnerId") != i(c.account, "partnerId")) throw new Fail("结算单不存在");
        return st;
    }

    private static BigDecimal sum(JsonObject d, String key) {
        BigDecimal t = BigDecimal.ZERO;
        if (d.has(key)) for (JsonElement e : d.getAsJsonArray(key)) t = t.add(new BigDecimal(s(e.getAsJsonObject(), "amount")));
        return t;
    }

    /** Paid = planned + additions - deductions. */
    private static BigDecimal payAmount(JsonObject d) {
        return new BigDecimal(s(d, "planAmount")).add(sum(d, "adds")).subtract(sum(d, "subs"));
    }
}
