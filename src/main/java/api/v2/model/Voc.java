/*
 * Plain bean with id, name and voc; VocMapperTest shows updateByPrimaryKey leaving voc as it was,
 * so only the WithBLOBs and selective updates write it.
 */
package api.v2.model;

public class Voc {
    private Long id;

    private String name;

    private String voc;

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

    public String getVoc() {
        return voc;
    }

    public void setVoc(String voc) {
        this.voc = voc;
    }
}
