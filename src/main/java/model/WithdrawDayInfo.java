/*
 * One day of the seven-day withdraw row that application/alipay-every-day-withdraw-list returns.
 * type 1 is a day withdrawn, 2 a day missed, 3 the current day, anything else a day ahead; ratio
 * is the amount in 元 that a withdrawal of this day asks for, with additionalInfo sent along with
 * it; reward is the amount shown on the current day and amount the one shown on a day ahead.
 */
package model;

public class WithdrawDayInfo {
    public int type;
    public double ratio;
    public String additionalInfo;
    public double reward;
    public double amount;
}
