package unnamed;

import java.util.ArrayList;

/**
 * A mutable layout node record: the owner anchor, depth and orientation are fixed, and the flags,
 * weight, index range, child list and six bound anchors can change.
 */
public final class LayoutNode {

    public final int depth;
    public boolean dirty;
    public boolean selected;
    public boolean visible;
    public final LayoutAnchor owner;
    public final boolean horizontal;
	
	/**
	 * Null until something assigns a list.
	 */
	public ArrayList children;

    public float weight = 0.0f;
    public boolean locked;
    public int startIndex;
    public int endIndex;
    public LayoutAnchor leftBound;
    public LayoutAnchor rightBound;
    public LayoutAnchor topBound;
    public LayoutAnchor bottomBound;
    public LayoutAnchor baselineBound;
    public LayoutAnchor centerBound;

    /**
     * Only the three final fields are set here. Every other field keeps its default of false, 0,
     * 0.0 or null.
     */
    public LayoutNode(LayoutAnchor layoutAnchor, int i, boolean z) {

        this.owner = layoutAnchor;
        this.depth = i;
        this.horizontal = z;
    }
}
