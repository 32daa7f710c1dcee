package fenlanex.APIS.IdLookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/*
 * Embodies the eveapi object, which stores the list of ids looked up 
 * from a name
 */
@XmlRootElement (name="eveapi")
@XmlAccessorType (XmlAccessType.FIELD)
public class EveApi {
    
    //Root component field
    @XmlElement (name="result")
    private Result result;
    
    public Result getResult(){
        return result;
    }
    
    public void setResult(Result r){
        result = r;
    }
}
