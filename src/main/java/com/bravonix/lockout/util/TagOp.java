/*
 * Builds a tag filter for goal selection: tags with a positive limit always go to the limit list,
 * and the rest go to the and or or list chosen by the factory.
 */
package com.bravonix.lockout.util;

import java.util.ArrayList;
import java.util.Arrays;

public class TagOp {
    public static final TagOp EMPTY = new TagOp(); // no filter
    
    public ArrayList<GoalTag> limit = new ArrayList<>();
    public ArrayList<GoalTag> and = new ArrayList<>();
    public ArrayList<GoalTag> or = new ArrayList<>();
    
    public TagOp of(ArrayList<GoalTag> op, GoalTag... tags) {
        Arrays.stream(tags).forEach(goalTag -> {
            // For example, and(NETHER, LOCATE_SWAMP) puts NETHER in limit and LOCATE_SWAMP in and.
            if (goalTag.limit() > 0) this.limit.add(goalTag);
            else op.add(goalTag);
        });
        return this;
    }
    
    public static TagOp and(GoalTag... tags) {
        TagOp tagOp = new TagOp();
        return tagOp.of(tagOp.and, tags);
    }
    
    public static TagOp or(GoalTag... tags) {
        TagOp tagOp = new TagOp();
        return tagOp.of(tagOp.or, tags);
    }
}
