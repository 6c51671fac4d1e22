/*
 * Plain bean with an id, a bid and a String code; ReferenceMapperTest runs every BondCodeMapper
 * statement on it, changing code in the updates.
 */
package api.v2.model;

public class BondCode {
    private Long id;

    private Long bid;

    private String code;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBid() {
        return bid;
    }

    public void setBid(Long bid) {
        this.bid = bid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
