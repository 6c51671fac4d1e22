/*
 * Plain bean with id, oid and sCode, whose accessors are spelled getsCode and setsCode, so
 * MapperCheck is given the suffix sCode.
 */
package api.v2.model;

public class Cla {
    private Long id;

    private Long oid;

    private String sCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOid() {
        return oid;
    }

    public void setOid(Long oid) {
        this.oid = oid;
    }

    public String getsCode() {
        return sCode;
    }

    public void setsCode(String sCode) {
        this.sCode = sCode;
    }
}
