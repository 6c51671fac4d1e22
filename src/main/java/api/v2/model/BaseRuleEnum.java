/*
 * Gives each named category a fixed code string, read through getsCode; the codes fall into a
 * six-digit group starting 01 and a seven-digit group starting 0001.
 */
package api.v2.model;

public enum BaseRuleEnum {
    代办转让("012005"),
    股份报价系统("012008"),
    ST("013004"),
    正常上市("013001"),
    其他("013999"),
    终止上市("013002"),
    暂停上市("013003"),
    星号ST("013005"),
    已发行未上市("013006"),
    预披露("013007"),
    未过会("013008"),
    发行失败("013009"),
    进入退市整理期("013010"),
    暂缓发行("013011"),
    暂缓上市("013012"),
    停止转让("013013"),
    正常转让("013014"),
    基金管理公司("0001006"),
    创投("0001016"),
    自律性监管机构("0001002"),
    高校("0001003"),
    券商("0001004"),
    银行("0001005"),
    保险公司("0001007"),
    信托公司("0001008"),
    证券登记结算公司("0001009"),
    投资咨询机构("0001010"),
    信用评级机构("0001011"),
    律师事务所("0001012"),
    会计师事务所("0001013"),
    资产评估机构("0001014"),
    期货经纪机构("0001015"),
    其他法人机构("0001999"),
    政府事业机构("0001001"),
    资产管理公司("0001018"),
    QFII("0001017"),
    私募("0001888")

    ;
    /**
     * Held as a String so leading zeros survive; constants are not declared in code order, so
     * ordinal() and values() order say nothing about the codes.
     */
    private String sCode;

    public String getsCode() {
        return sCode;
    }

    BaseRuleEnum(String sCode) {
        this.sCode = sCode;
    }
}
