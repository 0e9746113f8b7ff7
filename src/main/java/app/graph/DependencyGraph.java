/*
 * Keeps each node mapped to a list of the nodes it has edges to, and produces a depth-first
 * topological order in which every node comes after the nodes its edges point to. Edge lists are
 * taken from a pool and given back on clear, so lists are reused across fills. sort clears and
 * refills the shared sorted and visited fields, so the list it returns is overwritten by the next
 * sort call.
 */
package app.graph;

import app.collection.IndexedMap;

import function.FixedSizeObjectPool;
import function.ObjectPool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A dependency graph that performs a topological sort.
 */
public final class DependencyGraph {
    public final ObjectPool<ArrayList<Object>> pool = new FixedSizeObjectPool<>(10);
    /**
     * A null value means the node has no edges yet; its list is created on the first addEdge.
     */
    public final IndexedMap<Object, ArrayList<Object>> nodes = new IndexedMap<>();
    public final ArrayList<Object> sorted = new ArrayList<>();
    public final HashSet<Object> visited = new HashSet<>();

    /**
     * Both ends must already be added as nodes. Duplicate edges are stored twice, which visit
     * tolerates because already-sorted nodes return early.
     */
    public void addEdge(final Object node0, final Object edge0) {
        if (!nodes.containsKey(node0) || !nodes.containsKey(edge0)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being" +
                    " added as an edge");
        }

        ArrayList<Object> edges = nodes.get(node0);
        if (edges == null) {
            edges = this.obtainList();
            nodes.put(node0, edges);
        }

        edges.add(edge0);
    }

    public void addNode(final Object node) {
        // Checking first keeps an existing edge list from being replaced by null.
        if (!nodes.containsKey(node)) {
            nodes.put(node, null);
        }
    }

    /**
     * Every non-null edge list goes back to the pool before the map is emptied; sorted and visited
     * are left as they are.
     */
    public void clear() {
        final int indices = this.nodes.size();
        for (int i = 0; i < indices; ++i) {
            final ArrayList<Object> edges = this.nodes.valueAt(i);
            if (edges != null) {
                recycleList(edges);
            }
        }
        this.nodes.clear();
    }

    public boolean contains(final Object node) {
        return this.nodes.containsKey(node);
    }

    /**
     * visited holds only the nodes on the current recursion path and each is removed on the way
     * back out. Reaching a node already on the path means a cycle. For example, with edges A->B
     * and B->A, visit(A) enters B, B reaches A while A is still in visited, and the call throws.
     */
    public final void visit(final Object node, final ArrayList<Object> sorted, final HashSet<Object> visited) {
        if (sorted.contains(node)) {
            return;
        }
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        visited.add(node);
        final ArrayList<Object> nodeEdges = this.nodes.get(node);
        if (nodeEdges != null) {
            for (int i = 0, size = nodeEdges.size(); i < size; i++) {
                final Object newNode = nodeEdges.get(i);
                visit(newNode, sorted, visited);
            }
        }

        visited.remove(node);
        sorted.add(node);
    }

    public final ArrayList<Object> obtainList() {
        final ArrayList<Object> list = this.pool.acquire();
        return list != null ? list : new ArrayList<Object>();
    }

    /**
     * Returns the live stored list, or null for a node with no edges or one not in the graph.
     */
    public List getEdges(final Object node) {
        return this.nodes.get(node);
    }

    /**
     * Scans every node's edge list and returns null rather than an empty list when nothing points
     * to node.
     */
    public List getDependents(final Object node) {
        List dependents = null;
        final int size = this.nodes.size();
        for (int i = 0; i < size; i++) {
            ArrayList<Object> edges = this.nodes.valueAt(i);
            if (edges != null && edges.contains(node)) {
                if (dependents == null) {
                    dependents = new ArrayList<Object>();
                }
                dependents.add(this.nodes.keyAt(i));
            }
        }

        return dependents;
    }

    /**
     * Starts a visit from every key in map order. With nodes A and B and the edge A->B, visit(A)
     * adds B first and then A, giving [B, A].
     */
    public ArrayList<Object> sort() {
        this.sorted.clear();
        this.visited.clear();

        final int size = this.nodes.size();
        for (int i = 0; i < size; i++) {
            Object key = this.nodes.keyAt(i);
            visit(key, this.sorted, this.visited);
        }

        return this.sorted;
    }

    /**
     * Same scan as getDependents, but it stops at the first edge list that contains node.
     */
    public boolean hasDependents(final Object node) {
        boolean hasDependents = false;
        final int size = this.nodes.size();
        for(int i=0; i<size; i++) {
            ArrayList<Object> edges = this.nodes.valueAt(i);
            if(edges != null && edges.contains(node)) {
                hasDependents = true;
                break;
            }
        }
        return hasDependents;
    }

    public final void recycleList(final ArrayList<Object> list) {
        // Clearing first means every pooled list comes back empty.
        list.clear();
        this.pool.release(list);
    }
}
