/*
 * Loads a region table from the regions.txt resource beside this class into two maps, one keyed by
 * lowercased name and one keyed by ID. It then builds a sorted array of all the names. Lookups by
 * name lowercase the argument first, so case does not matter. isSuccessful reports whether the
 * file was read without an IOException.
 */
package fenlanex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class RegionIDs {

    private HashMap<String, String> regionIDs = new HashMap<>();
    private HashMap<String, String> regionNames = new HashMap<>();
    private String[] list; //All region names
    private boolean success = false;
    
    public RegionIDs(){
        try{
            InputStream is = getClass().getResourceAsStream("regions.txt");
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;
            while((line = br.readLine()) != null){
                // Each line must hold an 8-character ID, one separator character, then the name; a
                // shorter line throws an unchecked exception that is not caught here.
                String id = line.substring(0, 8); //len is 8
                String region = line.substring(9).toLowerCase(); //starts 9
                
                regionIDs.put(region, id);
                regionNames.put(id, region);
            }
            br.close();
            
            success = true;
            
        }catch(IOException e){
            System.out.println(e);
        }
        
        Collection<String> names = regionNames.values();
        // Built from regionNames even after a read failure, so it holds whatever lines loaded
        // before the error.
        list = names.toArray(new String[names.size()]);
        Arrays.sort(list);  
    }
    
    public String getID(String regionName){
        return regionIDs.get(regionName.toLowerCase());
    }
    
    public List<String> getIDs(List<String> regions){
        List<String> IDs = new ArrayList<>();
        
        for(String region : regions){
            // An unknown name adds null, which keeps positions aligned with the input list.
            IDs.add(getID(region));
        }
        
        return IDs;
    }
    
    public String getName(String regionID){
        return regionNames.get(regionID);
    }
    
    public String[] getAllRegions(){
        return list;
    }
    
    public boolean isSuccessful(){
        return success;
    }
}
