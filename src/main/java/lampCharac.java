/**
 * Holds five strings, P1 to P5, which the constructor sets all together.
 */
final class lampCharac {
    String P1,P2,P3,P4,P5;

    public lampCharac(String P1, String P2, String P3,String P4,String P5) {
        this.P1 = P1;
        this.P2 = P2;
        this.P3 = P3;
        this.P4 = P4;
        this.P5 = P5;
    }
 }
