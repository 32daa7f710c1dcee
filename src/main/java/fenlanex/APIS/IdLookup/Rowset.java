package fenlanex.APIS.IdLookup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/*
 * Holds the rows of a lookup, one Entry per row element
 */
@XmlAccessorType (XmlAccessType.FIELD)
public class Rowset {
    
    //The repeated row elements, empty when there are none
    @XmlElement (name="row")
    private List<Entry> entries = new ArrayList<>();
    
    // Returns the field itself, not a copy, so a caller that changes the list changes this object
    // too.
    public List<Entry> getEntries(){
        return entries;
    }
}
