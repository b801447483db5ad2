/*
 * Converts the inner SDK's numeric error codes into the public code set, and copies login page
 * settings into the inner SDK's info objects. mapErrorCode is a chain of equality checks that ends
 * in a single fallback. The two build methods each create a builder, pass it the config's values
 * one getter at a time, and finish with W4(). The same getter-to-setter sequence runs once from
 * LoginPageConfig2 into srsijKk and once from LoginPageConfig into srsRoJQ. The methods share no
 * state.
 */
package app.bridge;

import app.login.ui.LoginPageConfig;
import app.login.ui.LoginPageConfig2;
import auth.model.srsRoJQ;
import auth.model.srsijKk;

/**
 * Maps error codes and copies page configurations into the inner SDK's info objects.
 */
public class InfoMapper {

    /**
     * Maps an internal error code to the SDK's public error code.
     *
     * @param originalId the original error identifier
     * @return the mapped code, 1109 for unknown codes
     */
    public static int mapErrorCode(int originalId) {
        // Checks run top to bottom and the first match returns; no input value appears twice, so
        // each input can match at most one branch. This first run is consecutive on both sides:
        // 6119000 gives 1001 and 6119005 gives 1006.
        if (originalId == 6119000) return 1001;
        if (originalId == 6119001) return 1002;
        if (originalId == 6119002) return 1003;
        if (originalId == 6119003) return 1004;
        if (originalId == 6119004) return 1005;
        if (originalId == 6119005) return 1006;
        // These four inputs are 20 apart (6119104, 6119124, 6119144, 6119164) but map to the
        // consecutive outputs 1007 to 1010, so no offset formula fits. For example, 6119124
        // returns 1008, while 6119114 falls through to the fallback.
        if (originalId == 6119104) return 1007;
        if (originalId == 6119124) return 1008;
        if (originalId == 6119144) return 1009;
        if (originalId == 6119164) return 1010;
        // Another consecutive run: 6119401 to 6119405 give 1011 to 1015, which continues the
        // public sequence after 1010.
        if (originalId == 6119401) return 1011;
        if (originalId == 6119402) return 1012;
        if (originalId == 6119403) return 1013;
        if (originalId == 6119404) return 1014;
        if (originalId == 6119405) return 1015;
        // This run lies numerically below the 6119104 group but maps into the 11xx range, from
        // 6119095 giving 1105 to 6119098 giving 1108. As a result, the outputs 1016 to 1104 are
        // never produced.
        if (originalId == 6119095) return 1105;
        if (originalId == 6119096) return 1106;
        if (originalId == 6119097) return 1107;
        if (originalId == 6119098) return 1108;
        // Every other input lands here, including zero, negative values and gaps such as 6119099.
        // The fallback is one above the highest mapped output, 1108.
        return 1109;
    }

    // ==================== Configuration Mapping ====================

    public static String cachedValue;

    /**
     * Builds a primary configuration info object from LoginPageConfig2 instance.
     *
     * @param config the login page configuration to extract data from
     * @return a new srsijKk containing the extracted information, or null when config is null
     */
    public static srsijKk buildPrimaryInfo(LoginPageConfig2 config) {
        // The builder is created before the null check, so a null config still allocates one and
        // then drops it.
        srsijKk.srs3Bck builder = new srsijKk.srs3Bck();

        // The copies below form one straight sequence with no per-value checks, so whatever a
        // getter returns, null or default included, reaches the builder unchanged.
        if (config != null) {
            builder.l1(config.W());
            builder.H3(config.e0());
            builder.b3(config.X());
            builder.E4(config.Q());
            builder.E1(config.h());
            builder.b1(config.h0());
            builder.g4(config.k0());
            builder.W1(config.T0());
            builder.s(config.K1());
            builder.S1(config.U0());
            builder.f0(config.Z0());
            builder.e3(config.X0());
            // s5 gets W0() here and is called again further down with Y0(); keep the two calls in
            // this order, because the later one reaches the builder last.
            builder.s5(config.W0());
            builder.w1(config.g());
            builder.D1(config.p0());

            builder.j(config.w());
            builder.z4(config.y());
            builder.A3(config.K());

            builder.I2(config.p1());
            builder.L3(config.s1());
            builder.H0(config.q1());

            builder.o4(config.c1());
            builder.u2(config.U());
            builder.n5(config.P());
            builder.n0(config.R());
            builder.F3(config.T());
            builder.Y(config.o1());
            builder.U0(config.i0());
            builder.Y1(config.l0());
            builder.J5(config.d1());
            builder.i3(config.s0());

            builder.a3(config.C0());
            builder.m4(config.K0());
            builder.D4(config.n0());
            builder.R0(config.n());
            builder.z(config.p());
            builder.O0(config.L());
            builder.t(config.N());
            builder.m(config.F());
            builder.r1(config.H());
            builder.b4(config.M());
            builder.S5(config.N0());
            builder.D(config.R0());
            builder.e4(config.M0());
            builder.a5(config.Q0());
            builder.Z1(config.P0());
            builder.d2(config.F1());
            builder.Q(config.x1());
            builder.O4(config.m0());
            builder.h1(config.I0());
            // L and P4 are the only two-argument setters here. Each pair of getters (c with d,
            // then a with b) must stay together and in this argument order.
            builder.L(config.c(), config.d());
            builder.P4(config.a(), config.b());
            builder.L4(config.I1());
            builder.A4(config.H1());

            builder.A(config.v1());
            builder.G1(config.y1());
            builder.j2(config.l1());
            builder.J1(config.f0());
            builder.h3(config.c0());
            builder.u4(config.Y());
            builder.k4(config.Z());
            builder.x5(config.a0());
            builder.Z3(config.b0());
            builder.Q5(config.i1());
            builder.y3(config.g1());
            builder.w2(config.A());
            builder.q1(config.C());
            builder.f2(config.D());
            builder.a6(config.z());
            builder.C0(config.O());
            builder.f1(config.g0());
            builder.Y2(config.S0());
            builder.x0(config.E());
            builder.M2(config.B());

            builder.q2(config.h1());
            builder.Y5(config.S());
            builder.f5(config.n1());
            builder.t0(config.j0());
            builder.O3(config.t1());

            builder.E2(config.V0());
            builder.L0(config.J1());
            builder.V4(config.w1());

            builder.o3(config.I());
            builder.j1(config.k1());
            builder.M5(config.O0());

            builder.s3(config.E1());

            builder.U4(config.o0());
            builder.F1(config.r0());
            builder.O(config.q0());

            builder.i2(config.d0());

            // This is the second s5 call, after the one that takes W0(). Moving it above that call
            // changes which value the builder receives last.
            builder.s5(config.Y0());

            builder.v1(config.q());
            builder.I5(config.s());

            builder.i1(config.J());

            builder.U2(config.G());

            builder.M(config.e());
            builder.n4(config.J0());

            builder.V2(config.E0());

            builder.F4(config.G0());

            builder.j3(config.H0());

            builder.c3(config.F0());
            builder.K4(config.x());

            builder.E5(config.o());

            builder.x3(config.r());
            builder.R4(config.D0());

            builder.A2(config.A0());
            builder.e5(config.B0());

            builder.A1(config.r1());

            builder.k(config.j1());
            builder.S0(config.u1());
            builder.A5(config.L1());
            builder.d3(config.C1());
            builder.t5(config.m1());
            builder.b0(config.G1());
            builder.k3(config.D1());
            builder.T4(config.L0());
            builder.N2(config.x0());
            builder.p2(config.t());
            builder.i5(config.v());
            builder.P5(config.u());
            builder.Q4(config.t0());
            builder.N(config.V());
            builder.K3(config.i());
            builder.z1(config.j());
            builder.N3(config.m());
            builder.H2(config.f());
            builder.O2(config.z1());
            builder.H5(config.w0());
            builder.u1(config.u0());
            builder.S4(config.v0());
            builder.O5(config.z0());
            builder.o2(config.y0());
            builder.G4(config.B1());

            builder.W2(config.A1());

            builder.N4(config.k());
            builder.J(config.l());

            // Any new mapping has to be placed before this line, since the method returns the
            // built srsijKk right away.
            return builder.W4();
        }
        return null;
    }


    /**
     * Builds a secondary configuration info object from LoginPageConfig instance.
     *
     * @param config the configuration to extract data from
     * @return a new srsRoJQ containing the extracted information, or null when config is null
     */
    public static srsRoJQ buildSecondaryInfo(LoginPageConfig config) {
        // Same pattern as buildPrimaryInfo, but with srsRoJQ's own builder type; the builder is
        // again allocated before the null check.
        srsRoJQ.srs3Bck builder = new srsRoJQ.srs3Bck();

        // The setter calls below match buildPrimaryInfo call for call and in the same order. A
        // mapping added to or removed from one method leaves the two info types out of step unless
        // it is repeated in the other.
        if (config != null) {
            builder.l1(config.W());
            builder.H3(config.e0());
            builder.b3(config.X());
            builder.E4(config.Q());
            builder.E1(config.h());
            builder.b1(config.h0());
            builder.g4(config.k0());
            builder.W1(config.T0());
            builder.s(config.K1());
            builder.S1(config.U0());
            builder.f0(config.Z0());
            builder.e3(config.X0());
            // As in the primary mapping, s5 takes W0() here and Y0() later, and the later call is
            // the last one the builder sees.
            builder.s5(config.W0());
            builder.w1(config.g());
            builder.D1(config.p0());

            builder.j(config.w());
            builder.z4(config.y());
            builder.A3(config.K());

            builder.I2(config.p1());
            builder.L3(config.s1());
            builder.H0(config.q1());

            builder.o4(config.c1());
            builder.u2(config.U());
            builder.n5(config.P());
            builder.n0(config.R());
            builder.F3(config.T());
            builder.Y(config.o1());
            builder.U0(config.i0());
            builder.Y1(config.l0());
            builder.J5(config.d1());
            builder.i3(config.s0());

            builder.a3(config.C0());
            builder.m4(config.K0());
            builder.D4(config.n0());
            builder.R0(config.n());
            builder.z(config.p());
            builder.O0(config.L());
            builder.t(config.N());
            builder.m(config.F());
            builder.r1(config.H());
            builder.b4(config.M());
            builder.S5(config.N0());
            builder.D(config.R0());
            builder.e4(config.M0());
            builder.a5(config.Q0());
            builder.Z1(config.P0());
            builder.d2(config.F1());
            builder.Q(config.x1());
            builder.O4(config.m0());
            builder.h1(config.I0());
            // The paired getters c/d and a/b go into L and P4 together, exactly as in
            // buildPrimaryInfo.
            builder.L(config.c(), config.d());
            builder.P4(config.a(), config.b());
            builder.L4(config.I1());
            builder.A4(config.H1());

            builder.A(config.v1());
            builder.G1(config.y1());
            builder.j2(config.l1());
            builder.J1(config.f0());
            builder.h3(config.c0());
            builder.u4(config.Y());
            builder.k4(config.Z());
            builder.x5(config.a0());
            builder.Z3(config.b0());
            builder.Q5(config.i1());
            builder.y3(config.g1());
            builder.w2(config.A());
            builder.q1(config.C());
            builder.f2(config.D());
            builder.a6(config.z());
            builder.C0(config.O());
            builder.f1(config.g0());
            builder.Y2(config.S0());
            builder.x0(config.E());
            builder.M2(config.B());

            builder.q2(config.h1());
            builder.Y5(config.S());
            builder.f5(config.n1());
            builder.t0(config.j0());
            builder.O3(config.t1());

            builder.E2(config.V0());
            builder.L0(config.J1());
            builder.V4(config.w1());

            builder.o3(config.I());
            builder.j1(config.k1());
            builder.M5(config.O0());

            builder.s3(config.E1());

            builder.U4(config.o0());
            builder.F1(config.r0());
            builder.O(config.q0());

            builder.i2(config.d0());

            builder.s5(config.Y0());

            builder.v1(config.q());
            builder.I5(config.s());

            builder.i1(config.J());

            builder.U2(config.G());

            builder.M(config.e());
            builder.n4(config.J0());

            builder.V2(config.E0());

            builder.F4(config.G0());

            builder.j3(config.H0());

            builder.c3(config.F0());
            builder.K4(config.x());

            builder.E5(config.o());

            builder.x3(config.r());
            builder.R4(config.D0());

            builder.A2(config.A0());
            builder.e5(config.B0());

            builder.A1(config.r1());

            builder.k(config.j1());
            builder.S0(config.u1());
            builder.A5(config.L1());
            builder.d3(config.C1());
            builder.t5(config.m1());
            builder.b0(config.G1());
            builder.k3(config.D1());
            builder.T4(config.L0());
            builder.N2(config.x0());
            builder.p2(config.t());
            builder.i5(config.v());
            builder.P5(config.u());
            builder.Q4(config.t0());
            builder.N(config.V());
            builder.K3(config.i());
            builder.z1(config.j());
            builder.N3(config.m());
            builder.H2(config.f());
            builder.O2(config.z1());
            builder.H5(config.w0());
            builder.u1(config.u0());
            builder.S4(config.v0());
            builder.O5(config.z0());
            builder.o2(config.y0());
            builder.G4(config.B1());

            builder.W2(config.A1());

            builder.N4(config.k());
            builder.J(config.l());

            // Returns the srsRoJQ built from this config; unlike mapErrorCode there is no fallback
            // value, and the only other outcome is the null below.
            return builder.W4();
        }

        return null;
    }

}
