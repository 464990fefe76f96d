/*
 * Registers a "bayesian_network" GAML type, two readable fields on it, and six operators that
 * forward to static methods of BayesianNetworkOperator. The initialize method runs three steps in
 * order: type, then fields, then operators. Each operator is registered twice over: once as a
 * reflectively looked-up Method, and once as a lambda. The lambda unpacks the argument array by
 * position and calls the same method directly.
 */
package gaml.additions.bayesiannetwork;

import gama.api.additions.AbstractGamlAdditions;
import gama.api.runtime.scope.IScope;
import gama.api.types.map.GamaMap;
import gama.plugin.bayesiannetwork.operators.BayesianNetworkOperator;
import gama.plugin.bayesiannetwork.types.GamaBayesianNetwork;
import gama.plugin.bayesiannetwork.types.GamaBayesianNetworkType;

/**
 * The Class GamlAdditions.
 */
public class GamlAdditions extends AbstractGamlAdditions {

  /**
   * Any NoSuchMethodException from the reflective lookups in initializeOperator escapes from here
   * and stops the rest of the registration.
   */
  @Override
  public void initialize() throws SecurityException, NoSuchMethodException {

    initializeType();
    initializeVars();
    initializeOperator();

  }

  /**
   * Initialize type.
   */
  public void initializeType() {
    // Binds the GAML name to a GamaBayesianNetworkType instance and lists GamaBayesianNetwork as
    // the Java class that backs it.
    _type("bayesian_network", new GamaBayesianNetworkType(TM),
        new Class[] { GamaBayesianNetwork.class });
  }

  /**
   * Initialize vars.
   */
  public void initializeVars() {

    // Each field getter receives the target network as obj[0] and reads it through its accessor. A
    // value of another class there fails the cast with a ClassCastException.
    _field(GamaBayesianNetwork.class, "id",
        (IScope scope, Object[] obj) -> ((GamaBayesianNetwork) obj[0]).getId(), 4,
        GamaBayesianNetwork.class, 4, 0, 0);

    // Exposes getNodes() in the same way that "id" exposes getId().
    _field(GamaBayesianNetwork.class, "nodes",
        (IScope scope, Object[] obj) -> ((GamaBayesianNetwork) obj[0]).getNodes(),
        5, GamaBayesianNetwork.class, 5, 0, 0);

  }

  /**
   * Initialize operator.
   *
   * @throws SecurityException
   *           the security exception
   * @throws NoSuchMethodException
   *           the no such method exception
   */
  public void initializeOperator() throws SecurityException, NoSuchMethodException {

    // The parameter classes passed to getMethod must exactly match BayesianNetworkOperator's
    // signature, or a NoSuchMethodException is thrown. The lambda reads obj[0] as the network,
    // then the strings in call order.
    _operator(S("add_node_parent"),
        BayesianNetworkOperator.class.getMethod("addNodeParent", SC,
            GamaBayesianNetwork.class, S, S),
        null, AI, GamaBayesianNetwork.class, F,
        -13, -13, -13,
        -13, (IScope scope, Object[] obj) -> {
          return BayesianNetworkOperator.addNodeParent(scope, (GamaBayesianNetwork) obj[0],
              (String) obj[1], (String) obj[2]);
        }, F);

    // This operator takes only one string after the network, so the lambda reads only obj[0] and
    // obj[1].
    _operator(S("create_node"), BayesianNetworkOperator.class.getMethod("createNode",
        SC, GamaBayesianNetwork.class, S), null, AI,
        GamaBayesianNetwork.class, F, -13,
        -13, -13, -13,
        (IScope scope, Object[] obj) -> {
          return BayesianNetworkOperator.createNode(scope, (GamaBayesianNetwork) obj[0],
              (String) obj[1]);
        }, F);

    // The third argument is cast to GamaMap<?, ?>, so a map with any key and value types passes
    // the cast.
    _operator(S("add_node_probabilities"),
        BayesianNetworkOperator.class.getMethod("addNodeProbabilities", SC,
            GamaBayesianNetwork.class, S, GamaMap.class),
        null, AI, GamaBayesianNetwork.class, F,
        -13, -13, -13,
        -13, (IScope scope, Object[] obj) -> {
          return BayesianNetworkOperator.addNodeProbabilities(scope,
              (GamaBayesianNetwork) obj[0], (String) obj[1], (GamaMap<?, ?>) obj[2]);
        }, F);

    // This is the only operator here whose declared result class is GamaMap rather than
    // GamaBayesianNetwork.
    _operator(S("get_beliefs"),
        BayesianNetworkOperator.class.getMethod("getBeliefs", SC,
            GamaBayesianNetwork.class, S),
        null, AI, GamaMap.class, F, -13,
        -13, -13, -13,
        (IScope scope, Object[] obj) -> {
          return BayesianNetworkOperator.getBeliefs(scope, (GamaBayesianNetwork) obj[0],
              (String) obj[1]);
        }, F);

    // It has the same network, string, string shape as add_node_parent.
    _operator(S("add_node_outcome"),
        BayesianNetworkOperator.class.getMethod("addNodeOutcome", SC,
            GamaBayesianNetwork.class, S, S),
        null, AI, GamaBayesianNetwork.class, F,
        -13, -13, -13,
        -13, (IScope scope, Object[] obj) -> {
          return BayesianNetworkOperator.addNodeOutcome(scope, (GamaBayesianNetwork) obj[0],
              (String) obj[1], (String) obj[2]);
        }, F);

    // It also takes a network and two strings, and its result is the network.
    _operator(S("add_node_evidence"),
        BayesianNetworkOperator.class.getMethod("addNodeEvidence", SC,
            GamaBayesianNetwork.class, S, S),
        null, AI, GamaBayesianNetwork.class, F,
        -13, -13, -13,
        -13, (IScope scope, Object[] obj) -> {
          return BayesianNetworkOperator.addNodeEvidence(scope, (GamaBayesianNetwork) obj[0],
              (String) obj[1], (String) obj[2]);
        }, F);
  }

}
