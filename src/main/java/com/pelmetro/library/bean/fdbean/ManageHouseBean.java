/*
 * Carries summary figures for houses: two double rates and three int counts at the top level, plus
 * two nested beans, CenInfoBean and DisInfoBean, that repeat the same three counts. Nothing here
 * computes or cross-checks the values. The rates are not derived from the counts and the nested
 * counts are not tied to the outer ones, so every number is exactly what a setter last stored. The
 * outer bean and both nested types implement Serializable, so a whole instance, nested objects
 * included, can be passed through Java serialization.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;

public class ManageHouseBean implements Serializable {

    /**
     * Stored as given; no range check is made on either rate.
     */
    private double ldleRates;
    private int surAmount;
    private double rentalRates;
    private int rentAmount;

    /**
     * Null until setCenInfo is called; the getter hands back the same object, so changes made
     * through it show up in this bean.
     */
    private CenInfoBean cenInfo;
    private int sumAmount;
    private DisInfoBean disInfo;
    

	public double getLdleRates() {
		return ldleRates;
	}

	public void setLdleRates(double ldleRates) {
		this.ldleRates = ldleRates;
	}

	public int getSurAmount() {
		return surAmount;
	}

	public void setSurAmount(int surAmount) {
		this.surAmount = surAmount;
	}

	public double getRentalRates() {
		return rentalRates;
	}

	public void setRentalRates(double rentalRates) {
		this.rentalRates = rentalRates;
	}

	public int getRentAmount() {
		return rentAmount;
	}

	public void setRentAmount(int rentAmount) {
		this.rentAmount = rentAmount;
	}
    
	public CenInfoBean getCenInfo() {
        return cenInfo;
    }

    public void setCenInfo(CenInfoBean cenInfo) {
        this.cenInfo = cenInfo;
    }

    public int getSumAmount() {
		return sumAmount;
	}

	public void setSumAmount(int sumAmount) {
		this.sumAmount = sumAmount;
	}

	public DisInfoBean getDisInfo() {
        return disInfo;
    }

    public void setDisInfo(DisInfoBean disInfo) {
        this.disInfo = disInfo;
    }

   

    /**
     * Must implement Serializable itself, because the outer bean holds it as a field and
     * serializing an outer instance with a non-null cenInfo would otherwise throw
     * NotSerializableException.
     */
    public static class CenInfoBean implements Serializable {

        private int surAmount;
        private int sumAmount;
        private int rentAmount;
		public int getSurAmount() {
			return surAmount;
		}
		public void setSurAmount(int surAmount) {
			this.surAmount = surAmount;
		}
		public int getSumAmount() {
			return sumAmount;
		}
		public void setSumAmount(int sumAmount) {
			this.sumAmount = sumAmount;
		}
		public int getRentAmount() {
			return rentAmount;
		}
		public void setRentAmount(int rentAmount) {
			this.rentAmount = rentAmount;
		}
       
    }

    /**
     * Has the same three counts as CenInfoBean but is a separate type, so one cannot be assigned
     * where the other is expected.
     */
    public static class DisInfoBean implements Serializable {
        /**
         * surAmount : 12
         * sumAmount : 13
         * rentAmount : 15
         */

        private int surAmount;
        private int sumAmount;
        private int rentAmount;
		public int getSurAmount() {
			return surAmount;
		}
		public void setSurAmount(int surAmount) {
			this.surAmount = surAmount;
		}
		public int getSumAmount() {
			return sumAmount;
		}
		public void setSumAmount(int sumAmount) {
			this.sumAmount = sumAmount;
		}
		public int getRentAmount() {
			return rentAmount;
		}
		public void setRentAmount(int rentAmount) {
			this.rentAmount = rentAmount;
		}
        
    }
}
