/*
 * Plain bean for a futures row with no logic of its own. V2UtilProductTest expects loadFutures to
 * remove whitespace from fName, code and each comma-separated shortNames entry, then key them by
 * the id. Entries shorter than three characters, such as a two-character sName, are dropped, and
 * the id is mapped to oid.
 */
package api.v2.model;

public class Future {
    private Long id;

    private Long oid;

    private String fName;

    private String sName;

    private String code;

    private String shortNames;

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

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShortNames() {
        return shortNames;
    }

    public void setShortNames(String shortNames) {
        this.shortNames = shortNames;
    }
}
