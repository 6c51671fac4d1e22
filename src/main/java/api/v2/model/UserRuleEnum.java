/*
 * Defines each user-facing category as a rule string: names joined by + and -, ended by a
 * semicolon, such as 上市 built from four listing names minus 临时缓存_三板.
 */
package api.v2.model;

public enum UserRuleEnum {
    临时缓存_三板("代办转让 + 股份报价系统;"),
    上市("ST + 正常上市 + 星号ST + 进入退市整理期 - 临时缓存_三板;"),
    三板("临时缓存_三板;"),
    拟上市("已发行未上市 + 预披露 + 未过会 + 暂缓发行+ 暂缓上市 - 临时缓存_三板;"),
    临时缓存_HighPriority("三板 + 上市 + 拟上市;"),
    证券("券商 - 临时缓存_HighPriority;"),
    基金("基金管理公司 + QFII - 临时缓存_HighPriority;"),
    期货("期货经纪机构 - 临时缓存_HighPriority;"),
    投资咨询公司("投资咨询机构 - 临时缓存_HighPriority;"),
    会计事务所("会计师事务所 - 临时缓存_HighPriority;"),
    资产评估机构("资产评估机构 - 临时缓存_HighPriority;"),
    评级机构("信用评级机构 - 临时缓存_HighPriority;"),
    律师事务所("律师事务所 - 临时缓存_HighPriority;"),
    银行("银行 - 临时缓存_HighPriority;"),
    保险("保险公司 - 临时缓存_HighPriority;"),
    信托("信托公司 - 临时缓存_HighPriority;"),
    其他("证券登记结算公司 + 其他法人机构 - 临时缓存_HighPriority;"),
    政府机构("政府事业机构 + 自律性监管机构 - 临时缓存_HighPriority;"),
    私募("私募 - 临时缓存_HighPriority;"),
    ;

    /**
     * Names in the strings are BaseRuleEnum constants or constants declared above in this enum, so
     * renaming either enum's constants breaks the text.
     */
    private String ruleString;

    public String getRuleString() {
        return ruleString;
    }

    UserRuleEnum(String ruleString) {
        this.ruleString = ruleString;
    }


}
