/*
 * Builds a two-level map in memory, from group titles to lists of child labels, with every entry
 * fixed in the code. The one static method creates the map and its three lists fresh on every
 * call, so separate calls never share state. Within one call, though, sixteen keys point at one
 * and the same cricket list, while football and basketball each get their own list. No input is
 * read, so the result is the same each time.
 */
package com.obdetro.maintainpadcontractor.model.Checklist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListDataPump {
    /**
     * Returns a HashMap, so iterating its keys does not follow the order of the put calls; a
     * caller that needs groups in a fixed order must sort or reorder the keys itself. The map and
     * its lists can be changed by whoever receives them.
     */
    public static HashMap<String, List<String>> getData() {
        // Created empty; entries arrive only through the put calls at the end, after all three
        // lists are filled.
        HashMap<String, List<String>> expandableListDetail = new HashMap<String, List<String>>();

        // This one list becomes the value of sixteen map keys below, so adding or removing an item
        // through any of those keys changes what every cricket key returns.
        List<String> cricket = new ArrayList<String>();
        // These five names, appended again after the long run of duplicates, are the list's only
        // distinct values besides South Africa.
        cricket.add("India");
        cricket.add("Pakistan");
        cricket.add("Australia");
        cricket.add("England");
        cricket.add("South Africa");

        // List allows duplicates, so each add here grows the list by one more identical South
        // Africa item. This block adds 102 of them. Tracing the blocks: 5 names, then 102, then 5
        // more, then 99, for 211 items in the finished list.
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        // The same five names are appended again, so India, Pakistan, Australia and England each
        // appear twice in the finished list.
        cricket.add("India");
        cricket.add("Pakistan");
        cricket.add("Australia");
        cricket.add("England");
        cricket.add("South Africa");

        // A second run of 99 South Africa items. Nothing here removes duplicates, so a consumer of
        // this list sees every copy as a separate element.
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");
        cricket.add("South Africa");

        // Football and basketball each get a separate five-item list, so Spain appearing in both
        // leaves the two lists unlinked.
        List<String> football = new ArrayList<String>();
        football.add("Brazil");
        football.add("Spain");
        football.add("Germany");
        football.add("Netherlands");
        football.add("Italy");

        // Filled in the same way as football; its entries are all distinct.
        List<String> basketball = new ArrayList<String>();
        basketball.add("United States");
        basketball.add("Spain");
        basketball.add("Argentina");
        basketball.add("France");
        basketball.add("Russia");

        // HashMap keeps one value per key, so each distinct key here adds a new entry; putting an
        // existing key again would replace its list instead of adding a group.
        expandableListDetail.put("CRICKET TEAMS", cricket);
        // This key and the fourteen after it map to the very same cricket list object, not copies,
        // so get on any of the sixteen cricket keys returns identical contents.
        expandableListDetail.put("CRICKET TEAMS1", cricket);
        expandableListDetail.put("CRICKET TEAMS2", cricket);
        expandableListDetail.put("CRICKET TEAMS3", cricket);
        expandableListDetail.put("CRICKET TEAMS4", cricket);
        expandableListDetail.put("CRICKET TEAMS5", cricket);
        expandableListDetail.put("CRICKET TEAMS6", cricket);
        expandableListDetail.put("CRICKET TEAMS7", cricket);
        expandableListDetail.put("CRICKET TEAMS78", cricket);
        expandableListDetail.put("CRICKET TEAMS34", cricket);
        expandableListDetail.put("CRICKET TEAMS345", cricket);
        expandableListDetail.put("CRICKET TEAMS3433", cricket);
        expandableListDetail.put("CRICKET TEAMS343334", cricket);
        expandableListDetail.put("CRICKET TEAMS343332", cricket);
        expandableListDetail.put("CRICKET TEAMS343312", cricket);
        expandableListDetail.put("CRICKET TEAMS3433322", cricket);
        // After the last two puts the map holds eighteen entries: sixteen cricket keys plus
        // FOOTBALL TEAMS and BASKETBALL TEAMS.
        expandableListDetail.put("FOOTBALL TEAMS", football);
        expandableListDetail.put("BASKETBALL TEAMS", basketball);
        // A new map is returned on each call, so edits a caller makes to it stay local to that
        // result.
        return expandableListDetail;
    }
}
