/*
 * Guava Function bound to a graph and a fixed node. Kind 0 maps a Network edge to its endpoint
 * opposite the node, and other kinds map a neighbour to the ValueGraph edge value from the node.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

final public class GraphLookupFunction implements Function {
    public final int kind;
    public final Object graph, node;

    public GraphLookupFunction(int k, Object g, Object n) {
        kind = k;
        graph = g;
        node = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                return ((Network) graph).incidentNodes(object).adjacentNode(node);
            default:
                // Because the default is null, a missing edge makes requireNonNull throw
                // NullPointerException.
                return Objects.requireNonNull(((ValueGraph) graph).edgeValueOrDefault(node, object, null));
        }
    }
}
