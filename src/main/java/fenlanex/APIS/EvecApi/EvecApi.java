/*
 * Maps the evec_api root element of a quicklook response. JAXB fills the quicklook field directly
 * because access is by field, so the accessors serve only callers.
 */
package fenlanex.APIS.EvecApi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/*
 * Root XML object.
 */
@XmlRootElement (name="evec_api")
@XmlAccessorType (XmlAccessType.FIELD)
public class EvecApi {
    
    @XmlElement (name="quicklook")
    private Quicklook quickLook;
    
    public Quicklook getQuicklook(){
        return quickLook;
    }
    
    public void setQuicklook(Quicklook qL){
        quickLook = qL;
    }
}
