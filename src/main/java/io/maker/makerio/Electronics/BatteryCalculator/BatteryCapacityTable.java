/*
 * Builds display strings from a fixed table of common battery types and their capacities, and
 * parses the capacity back out of a chosen string. The static map is shared by all instances,
 * while each instance formats its own list from it in the constructor.
 */
package io.maker.makerio.Electronics.BatteryCalculator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class BatteryCapacityTable {

    /**
     * LinkedHashMap keeps insertion order, so the picker lists the cells in the order they are put
     * below.
     */
    private static final LinkedHashMap capacityTable;
    private ArrayList<String> entries = new ArrayList<String>();

    static {
        capacityTable = new LinkedHashMap();
        capacityTable.put("AAA-Alkaline", 1200);
        capacityTable.put("AAA-NiMH", 700);
        capacityTable.put("AA-Alkaline", 2800);
        capacityTable.put("AA-NiMH", 2000);
        capacityTable.put("C-Alkaline", 8000);
        capacityTable.put("C-NiMH", 3000);
        capacityTable.put("D-Alkaline", 12000);
        capacityTable.put("D-NiMH", 9300);
        capacityTable.put("9V-Alkaline", 600);
        capacityTable.put("9V-NiMH", 175);
        capacityTable.put("CR2032", 225);
    }

    public BatteryCapacityTable(){
        populateTable();
    }

    private void populateTable(){

        Set set = capacityTable.keySet();
        Iterator it = set.iterator();

        Set entrySet = capacityTable.entrySet();
        Iterator entryIterator = entrySet.iterator();
        while ( entryIterator.hasNext() ) {

            Map.Entry entry = (Map.Entry)entryIterator.next();
            String key = (String) entry.getKey();
            Integer capacity = (Integer) entry.getValue();

            // Each entry reads "name, capacitymAh", for example "AA-Alkaline, 2800mAh".
            // extractCapacity relies on that single comma.
            entries.add(new StringBuilder().append(key).append(", ").append(capacity).append("mAh").toString());

        }

    }

    /**
     * Returns the text after the first comma with all whitespace removed, so "AA-Alkaline,
     * 2800mAh" gives "2800mAh". Input without a comma throws ArrayIndexOutOfBoundsException.
     */
    public String extractCapacity(String item){
        String[] parts = item.split(",");
        parts[1] = parts[1].replaceAll("\\s+", "");
        return parts[1];
    }

    /**
     * Returns this instance's own list, not a copy.
     */
    public ArrayList getEntries(){
        return entries;
    }
}
