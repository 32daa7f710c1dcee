/*
 * Holds one row of an ID lookup result, with every value taken from an XML attribute of that row.
 * An attribute absent from the row leaves its field null, so a caller gets null rather than an
 * empty string.
 */
package fenlanex.APIS.IdLookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType (XmlAccessType.FIELD)
public class Entry {
    
    //Component data, needs setters/getters
    @XmlAttribute (name = "typeName") private String typeName;
    @XmlAttribute (name = "typeID") private String typeID;
    @XmlAttribute (name = "name") private String name;
    // The characterID attribute is stored in id and read back through getID.
    @XmlAttribute (name = "characterID") private String id;
    
    public String getTypeName(){
        return typeName;
    }
    
    public void setTypeName(String name){
        typeName = name;
    }
    
    public String getTypeID(){
        return typeID;
    }
    
    public void setTypeID(String id){
        typeID = id;
    }
    
    public String getName(){
        return name;
    }
    
    public void setName(String name){
        this.name = name;
    }
    
    public String getID(){
        return id;
    }
    
    public void setID(String id){
        this.id = id;
    }
}
