/*
 * Plain bean with id, fid and sCode; the accessors are spelled getsCode and setsCode, and
 * ReferenceMapperTest changes sCode when it checks FundClaMapper's updates.
 */
package api.v2.model;

public class FundCla {
    private Long id;

    private Long fid;

    private String sCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFid() {
        return fid;
    }

    public void setFid(Long fid) {
        this.fid = fid;
    }

    public String getsCode() {
        return sCode;
    }

    public void setsCode(String sCode) {
        this.sCode = sCode;
    }
}
