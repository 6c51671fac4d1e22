/*
 * Plain bean with a Short id and a name, checked through LocationMapper in ReferenceMapperTest.
 */
package api.v2.model;

public class Location {
    private Short id;

    private String name;

    public Short getId() {
        return id;
    }

    public void setId(Short id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
