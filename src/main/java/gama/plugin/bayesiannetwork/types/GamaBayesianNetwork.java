package gama.plugin.bayesiannetwork.types;

import gama.api.types.map.GamaMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/** A Bayesian network: its id and its nodes by name, in creation order. */
public class GamaBayesianNetwork extends LinkedHashMap<String, GamaBayesianNetwork.Node> {

  /** A node: its outcomes, parents, probabilities, evidence and state in the sum. */
  public static class Node {
    public final List<String> outcomes = new ArrayList<>();
    public final List<Node> parents = new ArrayList<>();
    public GamaMap<?, ?> probabilities;
    public String evidence;
    private int state;
  }

  private final String id;

  public GamaBayesianNetwork(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public List<String> getNodes() {
    return new ArrayList<>(keySet());
  }

  /** Each outcome of the node with its probability given all the evidence. */
  public GamaMap<String, Double> beliefs(String name) {
    Node node = get(name);
    double[] sums = new double[node.outcomes.size()];
    sum(new ArrayList<>(values()), node, sums);
    double total = Arrays.stream(sums).sum();
    GamaMap<String, Double> beliefs = new GamaMap<>();
    for (int i = 0; i < sums.length; i++) {
      beliefs.put(node.outcomes.get(i), sums[i] / total);
    }
    return beliefs;
  }

  /** Adds each joint state that fits the evidence to its outcome's sum. */
  private void sum(List<Node> left, Node node, double[] sums) {
    if (left.isEmpty()) {
      double p = 1;
      for (Node n : values()) {
        int index = 0;
        for (Node parent : n.parents) {
          index = index * parent.outcomes.size() + parent.state;
        }
        Object q = n.probabilities.get(n.outcomes.get(n.state));
        p *= ((Number) (q instanceof List<?> list ? list.get(index) : q)).doubleValue();
      }
      sums[node.state] += p;
      return;
    }
    Node next = left.get(0);
    for (next.state = 0; next.state < next.outcomes.size(); next.state++) {
      if (next.evidence == null || next.evidence.equals(next.outcomes.get(next.state))) {
        sum(left.subList(1, left.size()), node, sums);
      }
    }
  }
}
