/*
 * Plain mutable record of one relation row, with a getter and setter per field and no logic of its
 * own; RelMapper reads and writes it, keyed by the Long id.
 */
package api.v2.model;

import java.util.Date;

public class Rel {
    /**
     * Every field is a wrapper type, so each starts as null until set, and callers must allow for
     * null before unboxing.
     */
    private Long id;

    /**
     * rid and flag are Short, so values must fit in -32768..32767.
     */
    private Short rid;

    private Long sId;

    private Long eId;

    private Date lastModTime;

    private Short flag;

    private String remarkA;

    private String remarkB;

    private String lastOperator;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Short getRid() {
        return rid;
    }

    public void setRid(Short rid) {
        this.rid = rid;
    }

    /**
     * The lower-case letter after get/set keeps the bean property name as sId (likewise eId),
     * which java.beans introspection derives from these method names; renaming to getSId would
     * change the property name.
     */
    public Long getsId() {
        return sId;
    }

    public void setsId(Long sId) {
        this.sId = sId;
    }

    public Long geteId() {
        return eId;
    }

    public void seteId(Long eId) {
        this.eId = eId;
    }

    /**
     * Returns the stored Date itself, so changing it afterwards changes this record too.
     */
    public Date getLastModTime() {
        return lastModTime;
    }

    public void setLastModTime(Date lastModTime) {
        this.lastModTime = lastModTime;
    }

    public Short getFlag() {
        return flag;
    }

    public void setFlag(Short flag) {
        this.flag = flag;
    }

    public String getRemarkA() {
        return remarkA;
    }

    public void setRemarkA(String remarkA) {
        this.remarkA = remarkA;
    }

    public String getRemarkB() {
        return remarkB;
    }

    public void setRemarkB(String remarkB) {
        this.remarkB = remarkB;
    }

    public String getLastOperator() {
        return lastOperator;
    }

    public void setLastOperator(String lastOperator) {
        this.lastOperator = lastOperator;
    }
}
