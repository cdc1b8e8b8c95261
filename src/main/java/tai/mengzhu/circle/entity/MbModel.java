/*
 * A fixed catalog of spreadsheet templates, where each record holds a category label, a file name
 * and a preview image URL. Five static factories, one per category, each build a new list of new
 * records on every call. getmob joins all five, and gettype supplies the category labels plus a
 * leading catch-all label. Nothing is cached or shared between calls, so editing a returned list
 * or record never changes what a later call returns. From index 1 on, the label order in gettype
 * matches the order in which getmob appends the categories.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no equals or hashCode override, so two records with the same three values compare
 * unequal. Records from two calls to the same factory are therefore never equal to each other.
 */
public class MbModel {
    /**
     * Category label. In the factories it is always one of the labels at gettype index 1 onward,
     * never the one at index 0.
     */
    private String type;
    /**
     * Display file name including its extension. The extension is the only thing that tells apart
     * the two consecutive entries in getcwkj that share a title.
     */
    private String name;
    /**
     * Absolute image URL, used as given. Some values carry a query string, which stays part of the
     * stored value.
     */
    private String img;

    /**
     * Stores the three values without checks, so null or empty strings are accepted and the
     * getters return them unchanged.
     */
    public MbModel(String type, String name, String img) {
        this.type = type;
        this.name = name;
        this.img = img;
    }

    /**
     * Returns 10 records, all typed with the label at gettype index 2.
     */
    public static List<MbModel> getcwkj() {
        List<MbModel> arr = new ArrayList<>();
        arr.add(new MbModel("财务会计", "产品采购报价单excel表格模板报价单.xlsx", "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090947.jpeg"));
        arr.add(new MbModel("财务会计", "公司部门员工工资表统计表单Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/202005/22/20200522171321.jpeg"));
        arr.add(new MbModel("财务会计", "员工外勤报销单Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/201903/13/20190313155217.jpg"));
        arr.add(new MbModel("财务会计", "员工手机通讯费用报销表Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/201903/13/20190313160038.jpg"));
        arr.add(new MbModel("财务会计", "成本预测因素分析法利润推算法Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/202005/28/20200528101450.png"));
        arr.add(new MbModel("财务会计", "招待费、差旅费报销审批表Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/201903/13/20190313160258.jpg"));
        arr.add(new MbModel("财务会计", "财务会计公司收支数据月报表Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/202006/17/20200617164042.png"));
        // This entry and the next differ only in extension (.xls versus .xlsx) and reuse the same
        // image URL, so code that keys records by image would merge them.
        arr.add(new MbModel("财务会计", "财务记账管理系统.xls", "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091137.jpeg"));
        arr.add(new MbModel("财务会计", "财务记账管理系统.xlsx", "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091137.jpeg"));
        arr.add(new MbModel("财务会计", "销售利润变动趋势分析统计excel销售报表模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090814.jpeg"));
        return arr;
    }

    /**
     * Returns 10 records, all typed with the label at gettype index 4.
     */
    public static List<MbModel> getkcgl() {
        List<MbModel> arr = new ArrayList<>();
        arr.add(new MbModel("库存管理", "产品库存月报表Excel模板.xlsx", "https://image1.bangongziyuan.com//files/product/img/201811/27/20181127171437.png?x-oss-process=image/resize,w_280,image/format,webp"));
        arr.add(new MbModel("库存管理", "产品数据通用库存统计坐标轴左对齐的条形图Excel模板.xlsx", "https://image1.bangongziyuan.com//files/product/img/202006/12/20200612171343.png?x-oss-process=image/resize,w_280,image/format,webp"));
        arr.add(new MbModel("库存管理", "企业仓库库存商品盘点表Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202006/04/20200604180435.jpeg"));
        arr.add(new MbModel("库存管理", "公司产品质量合格数量统计详情报表.xlsx", "http://image1.bangongziyuan.com//files/product/img/202006/12/20200612113254.png"));
        arr.add(new MbModel("库存管理", "公司材料报价表Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/201808/01/20180801151736.jpg"));
        arr.add(new MbModel("库存管理", "公司用品采购单Excel表格模板.xls", "http://image1.bangongziyuan.com//files/product/img/201811/21/20181121135045.jpg"));
        arr.add(new MbModel("库存管理", "公司采购清单通用Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091411.jpeg"));
        arr.add(new MbModel("库存管理", "可自动保存进销存出入库管理表Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/201811/30/20181130150508.png"));
        arr.add(new MbModel("库存管理", "商品入库库龄分析统计表Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202006/04/20200604144623.jpeg"));
        arr.add(new MbModel("库存管理", "数码产品报价单表格Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091206.jpeg"));
        return arr;
    }

    /**
     * Returns 11 records, one more than each of the other four factories, all typed with the label
     * at gettype index 5.
     */
    public static List<MbModel> getkhgl() {
        List<MbModel> arr = new ArrayList<>();
        arr.add(new MbModel("客户管理", "单品数据跟踪表Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/201901/07/20190107171725.png"));
        arr.add(new MbModel("客户管理", "卖家城市分布图数据分析Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/201903/25/20190325163822.jpg"));
        arr.add(new MbModel("客户管理", "周竞品数据分析表Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/201901/08/20190108150911.png"));
        arr.add(new MbModel("客户管理", "客户档案Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090734.jpeg"));
        arr.add(new MbModel("客户管理", "新品推广方案计划表Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/201903/28/20190328112054.jpg"));
        arr.add(new MbModel("客户管理", "新店铺运营操作思路Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/201903/29/20190329172655.jpg"));
        arr.add(new MbModel("客户管理", "旗舰店月度工作执行进度表Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/201903/29/20190329171636.jpg"));
        arr.add(new MbModel("客户管理", "淘宝旗舰店运营周报详解Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/201903/29/20190329181930.jpg"));
        arr.add(new MbModel("客户管理", "竞争商品分析Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/201901/03/20190103172548.png"));
        arr.add(new MbModel("客户管理", "竞品数据分析表Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090511.jpeg"));
        arr.add(new MbModel("客户管理", "网店销量分析Excel图表模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091501.jpeg"));
        return arr;
    }

    /**
     * Builds the full list by appending each category factory's output in gettype order. With 10 +
     * 10 + 10 + 10 + 11 records the result holds 51, and each call runs all five factories again.
     */
    public static List<MbModel> getmob() {
        List<MbModel> arr = new ArrayList<>();
        arr.addAll(getxzrs());
        arr.addAll(getcwkj());
        arr.addAll(getscyx());
        arr.addAll(getkcgl());
        arr.addAll(getkhgl());
        return arr;
    }

    /**
     * Returns 10 records, all typed with the label at gettype index 3.
     */
    public static List<MbModel> getscyx() {
        List<MbModel> arr = new ArrayList<>();
        arr.add(new MbModel("市场营销", "U站链接资源总结Excel模板.xls", "https://image1.bangongziyuan.com//files/product/img/201904/08/20190408175129.jpg?x-oss-process=image/resize,w_280,image/format,webp"));
        arr.add(new MbModel("市场营销", "产品销售利润变动趋势分析报表Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091153.jpeg"));
        arr.add(new MbModel("市场营销", "店铺月运营规划执行方案Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/201903/28/20190328155531.jpg"));
        arr.add(new MbModel("市场营销", "月销售计划和规划Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/201908/16/20190816172049.jpg"));
        arr.add(new MbModel("市场营销", "淘宝季度运营计划表Excel模版.xls", "http://image1.bangongziyuan.com//files/product/img/201903/28/20190328113754.jpg"));
        arr.add(new MbModel("市场营销", "电商2019年运营计划表格Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/201903/28/20190328134410.jpg"));
        arr.add(new MbModel("市场营销", "线上双十一大促短信文案推荐Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/201903/27/20190327162909.jpg"));
        arr.add(new MbModel("市场营销", "网店产品推广规划表Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/201903/27/20190327163531.jpg"));
        arr.add(new MbModel("市场营销", "销售数据名词解释列表Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/201903/28/20190328154938.jpg"));
        arr.add(new MbModel("市场营销", "销售部门月度考评表excel表格模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091449.jpeg"));
        return arr;
    }

    /**
     * Returns six labels. Index 0 is a catch-all that no record carries as its type. Indices 1 to
     * 5 equal the type values used by getxzrs, getcwkj, getscyx, getkcgl and getkhgl in that
     * order, so a selected label can be compared directly with getType.
     */
    public static List<String> gettype() {
        List<String> arr = new ArrayList<>();
        arr.add("全部模板");
        arr.add("行政人事");
        arr.add("财务会计");
        arr.add("市场营销");
        arr.add("库存管理");
        arr.add("客户管理");
        return arr;
    }

    /**
     * Returns 10 records, all typed with the label at gettype index 1.
     */
    public static List<MbModel> getxzrs() {
        List<MbModel> arr = new ArrayList<>();
        arr.add(new MbModel("行政人事", "人力资源各部门人员统计表数据统计报表Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090834.jpeg"));
        arr.add(new MbModel("行政人事", "企业会议日程行程安排提醒表Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/201904/24/20190424181041.jpg"));
        arr.add(new MbModel("行政人事", "企业员工通用通讯录Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/201812/26/20181226175027.png"));
        arr.add(new MbModel("行政人事", "会议主持签到登记表Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/201904/26/20190426172001.jpg"));
        arr.add(new MbModel("行政人事", "单位人员体温及异常情况记录Excel表.xlsx", "http://image1.bangongziyuan.com//files/product/img/202004/30/20200430092432.jpeg"));
        arr.add(new MbModel("行政人事", "员工人事档案信息表Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/201812/28/20181228171231.png"));
        arr.add(new MbModel("行政人事", "疫情期间企业防护用品发放登记Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202004/29/20200429165909.jpeg"));
        arr.add(new MbModel("行政人事", "疫情期间对外接触防控区域划分Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202004/29/20200429164220.png"));
        arr.add(new MbModel("行政人事", "疫情期间全员情况调查分析Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202004/29/20200429171145.jpeg"));
        arr.add(new MbModel("行政人事", "疫情防控消杀防疫消杀区域管理记录Excel模板.xlsx", "http://image1.bangongziyuan.com//files/product/img/202004/29/20200429180559.jpeg"));
        return arr;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters change only that instance. Because every factory call builds new records, a change
     * is not seen in records from later calls.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
