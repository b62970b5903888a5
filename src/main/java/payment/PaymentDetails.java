/*
 * Groups an item, a ticket and wallet details with an int type.
 */
package payment;

public final class PaymentDetails {
    public ItemDetails item;
    public Ticket ticket;
    public WalletDetails wallet;
    public int type;
}
