/*
 * Plain bean with the same four fields as ClaType (id, sCode, sName and pCode), but read and
 * written through FundClaTypeMapper, whose update checks in ReferenceMapperTest change sName.
 */
package api.v2.model;

public class FundClaType {
    private Long id;

    private String sCode;

    private String sName;

    private String pCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getsCode() {
        return sCode;
    }

    public void setsCode(String sCode) {
        this.sCode = sCode;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }
}
