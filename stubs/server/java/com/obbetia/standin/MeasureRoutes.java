package com.obbetia.standin;

import com.google.gson.JsonObject;
import com.obbetia.standin.ServerStandIn.Call;
import com.obbetia.standin.ServerStandIn.Fail;

import java.util.ArrayList;
import java.util.List;

import static com.obbetia.standin.ServerStandIn.s;

/**
 * The backend stand-in's income measurement: the recommended capacity from the roof areas and the
 * yearly consumption, and the income of a capacity under its model (1 financing, 2 EMC, 3 full
 * payment), with a PDF report; the rates come from the seed's measureRules.
 */
class MeasureRoutes {
    private static final String[] MODELS = {"", "融资模式", "合同能源管理模式", "全款模式"};

    static void register(ServerStandIn sv) {
        sv.on("/partner/calculate/getRecommendInstalled", c -> {
            JsonObject rules = sv.db.getAsJsonObject("measureRules");
            double roof = roofCapacity(c, rules);
            if (roof <= 0) throw new Fail("请输入屋顶面积");
            double use = c.dbl("powerEntAnnumCount");
            double cap = use > 0 ? Math.min(roof, use / sunHours(rules, c.str("area1"))) : roof;
            return String.format("%.2f", cap);
        });

        sv.on("/partner/calculate/cal", c -> {
            JsonObject rules = sv.db.getAsJsonObject("measureRules");
            double installed = c.dbl("installed");
            if (installed <= 0) throw new Fail("请输入装机容量");
            int model = c.num("model", 1);
            if (model < 1 || model > 3) throw new Fail("模式不存在");
            double hours = sunHours(rules, c.str("area1")) * num(rules.getAsJsonObject("inclineFactor"), String.valueOf(c.num("inclineType", 0)), 1);
            double yearPower = installed * hours;
            double use = c.dbl("powerEntAnnumCount");
            double selfUse = Math.min(yearPower, use);
            double price = avgPrice(c, rules);
            double feedIn = num(rules, "feedInPrice", 0);
            double investment = installed * 1000 * num(rules, "systemPrice", 0);
            int years = (int) num(rules, "years", 25);
            double decay = num(rules, "decay", 0);
            double down = 0, loan = 0, repay = 0;
            int loanYear = Math.max(1, c.num("loanYear", 1));
            if (model == 1) {
                down = investment * c.dbl("paymentRatio") / 100;
                loan = investment - down;
                double r = c.dbl("rate") / 100;
                repay = r > 0 ? loan * r / (1 - Math.pow(1 + r, -loanYear)) : loan / loanYear;
            }
            double totalPower = 0, totalIncome = 0;
            for (int y = 0; y < years; y++) {
                double f = Math.pow(1 - decay, y);
                totalPower += yearPower * f;
                double self = Math.min(yearPower * f, use);
                double income = model == 2 ? self * price * (1 - num(rules, "emcDiscount", 1))
                        : self * price + (yearPower * f - self) * feedIn;
                totalIncome += income - (model == 1 && y < loanYear ? repay : 0);
            }
            double yearIncome = model == 2 ? selfUse * price * (1 - num(rules, "emcDiscount", 1)) : selfUse * price + (yearPower - selfUse) * feedIn;
            JsonObject r = new JsonObject();
            String guid = "M" + (sv.list("measures").size() + 1) + "-" + System.currentTimeMillis();
            r.addProperty("measureGuid", guid);
            r.addProperty("model", model);
            r.addProperty("modelName", MODELS[model]);
            r.addProperty("installed", f(installed));
            r.addProperty("yearHours", f(hours));
            r.addProperty("yearPower", f(yearPower));
            r.addProperty("selfUsePower", f(selfUse));
            r.addProperty("surplusPower", f(yearPower - selfUse));
            r.addProperty("totalPower", f(totalPower));
            r.addProperty("avgPrice", String.format("%.4f", price));
            r.addProperty("investment", model == 2 ? f(0) : f(investment));
            r.addProperty("downPayment", f(down));
            r.addProperty("loanAmount", f(loan));
            r.addProperty("loanYear", model == 1 ? loanYear : 0);
            r.addProperty("yearRepayment", f(repay));
            r.addProperty("yearIncome", f(yearIncome));
            r.addProperty("totalIncome", f(totalIncome));
            double net = yearIncome - repay;
            r.addProperty("paybackYears", model == 2 || net <= 0 ? "-" : f((model == 1 ? down : investment) / net));
            r.addProperty("years", years);
            sv.list("measures").add(r);
            return r;
        });

        sv.on("/partner/calculate/getFileUrl/*", c -> {
            JsonObject m = sv.need("measures", "measureGuid", c.args.get(0), "测算记录不存在");
            List<String> lines = new ArrayList<>();
            String[][] rows = {{"模式", "modelName"}, {"装机容量(kW)", "installed"}, {"年利用小时数", "yearHours"}, {"首年发电量(kWh)", "yearPower"},
                    {"自用电量(kWh)", "selfUsePower"}, {"上网电量(kWh)", "surplusPower"}, {"平均电价(元/kWh)", "avgPrice"}, {"投资额(元)", "investment"},
                    {"首付(元)", "downPayment"}, {"贷款(元)", "loanAmount"}, {"年还款(元)", "yearRepayment"}, {"首年收益(元)", "yearIncome"},
                    {"总发电量(kWh)", "totalPower"}, {"总收益(元)", "totalIncome"}, {"回收期(年)", "paybackYears"}};
            for (String[] row : rows) lines.add(row[0] + "  " + s(m, row[1]));
            JsonObject r = new JsonObject();
            r.addProperty("url", sv.keepFile("measure-" + s(m, "measureGuid") + ".pdf", "application/pdf", Pdf.make("电站收益测算报告", lines)));
            return r;
        });
    }

    private static String f(double v) {
        return String.format("%.2f", v);
    }

    private static double num(JsonObject o, String key, double def) {
        String v = s(o, key);
        return v == null ? def : Double.parseDouble(v);
    }

    private static double sunHours(JsonObject rules, String area1) {
        JsonObject h = rules.getAsJsonObject("sunHours");
        return h.has(String.valueOf(area1)) ? h.get(area1).getAsDouble() : h.get("default").getAsDouble();
    }

    /** Roof capacity in kW: each roof's area × its power density (roofType 1 colour steel, 2 concrete, 3 both). */
    private static double roofCapacity(Call c, JsonObject rules) {
        int type = c.num("roofType", 0);
        double cg = type == 1 || type == 3 ? c.dbl("cgRoofArea") * num(rules, "cgDensity", 0) : 0;
        double hnt = type == 2 || type == 3 ? c.dbl("hntRoofArea") * num(rules, "hntDensity", 0) : 0;
        return cg + hnt;
    }

    /** The consumption-weighted price of the electricity type (powerModel) over peak, flat, valley and tip shares. */
    private static double avgPrice(Call c, JsonObject rules) {
        JsonObject p = rules.getAsJsonObject("prices").getAsJsonObject(String.valueOf(c.num("powerModel", 1) == 2 ? 2 : 1));
        String[] parts = {"peak", "flat", "valley", "tip"};
        double sum = 0, total = 0;
        for (int k = 0; k < 4; k++) {
            double share = c.dbl("powerRatio" + (k + 1));
            sum += share * p.get(parts[k]).getAsDouble();
            total += share;
        }
        return total > 0 ? sum / total : p.get("flat").getAsDouble();
    }
}
