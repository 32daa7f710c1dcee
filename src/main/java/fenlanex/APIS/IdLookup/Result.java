/*
 * Wraps the result element of an ID lookup, whose single rowset child JAXB places in the rowset
 * field.
 */
package fenlanex.APIS.IdLookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType (XmlAccessType.FIELD)
public class Result {
    
    //Single component field
    @XmlElement (name="rowset")
    private Rowset rowset;
    
    //getters and setters
    public Rowset getRowset(){
        // Null when no rowset element was present.
        return rowset;
    }
    
    public void setRowset(Rowset rs){
        rowset = rs;
    }
}
