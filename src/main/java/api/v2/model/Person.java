/*
 * Plain bean with id, oid and name; V2UtilProductTest expects loadOrgPerson to collect rows into
 * lists keyed by oid as a decimal string.
 */
package api.v2.model;

public class Person {
    private Long id;

    private Long oid;

    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
