/*
 * Plain bean for an organization row. V2UtilEntityTest loads only flags 1 and 2. The org's first
 * short name comes from the first comma entry of shortNames, and only when that entry is long
 * enough to be kept.
 */
package api.v2.model;

public class Organization {
    private Long id;

    private String name;

    private String shortNames;

    private Short flag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortNames() {
        return shortNames;
    }

    public void setShortNames(String shortNames) {
        this.shortNames = shortNames;
    }

    public Short getFlag() {
        return flag;
    }

    public void setFlag(Short flag) {
        this.flag = flag;
    }
}
