package wallet.parcel;

import reader.ParcelReader;

import holder.BundleHolder;

import state.Flags;
import state.IntArrayState;
import state.ExtendedState;

import payment.Ticket;
import payment.Extra;
import payment.Settings;
import payment.Price;
import payment.ProxyBase;
import payment.BundleInfo;
import payment.ListInfo;
import payment.StringBundle;
import payment.PostalAddress;
import payment.AddressDetails;
import payment.Options;
import payment.PaymentDetails;
import payment.WalletDetails;
import payment.LineItem;
import payment.Notes;
import payment.ItemDetails;
import payment.AddressInfo;

import objects.ObjectEntry;
import objects.ObjectExtra;
import objects.ObjectInfo;
import objects.ObjectLink;
import objects.ObjectMessage;
import objects.TextPair;
import objects.TextPairGroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.C_2;
import com.google.android.gms.common.internal.D_2;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import request.IntentRequest;

import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {
	// Selects which parcelable class this creator reads and allocates.
	public final int type;

	public TypedParcelCreator(int type) {
		this.type = type;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (type) {
			case 0: {
				int end = ParcelReader.readHeader(parcel);
				int first = 0;
				Intent intent = null;
				int second = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 1) {
						if (field != 2) {
							if (field != 3) {
								ParcelReader.skipField(header, parcel);
							} else {
								intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
							}
						} else {
							second = ParcelReader.readInt(header, parcel);
						}
					} else {
						first = ParcelReader.readInt(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				return new IntentResult(first, second, intent);
			}
			case 1: {
				int end = ParcelReader.readHeader(parcel);
				ArrayList items = null;
				String name = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 1) {
						if (field != 2) {
							ParcelReader.skipField(header, parcel);
						} else {
							name = ParcelReader.readString(header, parcel);
						}
					} else {
						items = ParcelReader.readStringList(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				return new NamedList(name, items);
			}
			case 2: {
				int end = ParcelReader.readHeader(parcel);
				C_2 request = null;
				int version = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 1) {
						if (field != 2) {
							ParcelReader.skipField(header, parcel);
						} else {
							request = (C_2) ParcelReader.readParcelable(parcel, header, C_2.CREATOR);
						}
					} else {
						version = ParcelReader.readInt(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				return new ClientInfo(version, request);
			}
			case 3: {
				int end = ParcelReader.readHeader(parcel);
				int version = 0;
				IntentRequest intentRequest = null;
				D_2 response = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 1) {
						if (field != 2) {
							if (field != 3) {
								ParcelReader.skipField(header, parcel);
							} else {
								response = (D_2) ParcelReader.readParcelable(parcel, header, D_2.CREATOR);
							}
						} else {
							intentRequest = (IntentRequest) ParcelReader.readParcelable(parcel, header, IntentRequest.CREATOR);
						}
					} else {
						version = ParcelReader.readInt(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				return new PaymentRequest(version, intentRequest, response);
			}
			case 4: {
				int end = ParcelReader.readHeader(parcel);
				Bundle bundle = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					if ((char) header != 2) {
						ParcelReader.skipField(header, parcel);
					} else {
						bundle = ParcelReader.readBundle(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				return new BundleHolder(bundle);
			}
			case 5: {
				Flags flags = new Flags();
				flags.first = parcel.readInt();
				flags.second = parcel.readInt();
				flags.enabled = parcel.readInt() == 1;
				return flags;
			}
			case 6: {
				IntArrayState arrayState = new IntArrayState();
				arrayState.first = parcel.readInt();
				arrayState.second = parcel.readInt();
				arrayState.enabled = parcel.readInt() == 1;
				int count = parcel.readInt();
				if (count > 0) {
					int[] values = new int[count];
					arrayState.values = values;
					parcel.readIntArray(values);
				}
				return arrayState;
			}
			case 7: {
				ExtendedState extendedState = new ExtendedState();
				extendedState.first = parcel.readInt();
				extendedState.second = parcel.readInt();
				int firstCount = parcel.readInt();
				extendedState.firstCount = firstCount;
				if (firstCount > 0) {
					int[] firstValues = new int[firstCount];
					extendedState.firstValues = firstValues;
					parcel.readIntArray(firstValues);
				}
				int secondCount = parcel.readInt();
				extendedState.secondCount = secondCount;
				if (secondCount > 0) {
					int[] secondValues = new int[secondCount];
					extendedState.secondValues = secondValues;
					parcel.readIntArray(secondValues);
				}
				extendedState.firstFlag = parcel.readInt() == 1;
				extendedState.secondFlag = parcel.readInt() == 1;
				extendedState.thirdFlag = parcel.readInt() == 1;
				extendedState.states = parcel.readArrayList(IntArrayState.class.getClassLoader());
				return extendedState;
			}
			case 8: {
				int end = ParcelReader.readHeader(parcel);
				int value = 0;
				Bundle bundle = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 2) {
						if (field != 3) {
							ParcelReader.skipField(header, parcel);
						} else {
							bundle = ParcelReader.readBundle(header, parcel);
						}
					} else {
						value = ParcelReader.readInt(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				BundleInfo bundleInfo = new BundleInfo();
				new Bundle();
				bundleInfo.value = value;
				bundleInfo.bundle = bundle;
				return bundleInfo;
			}
			case 9: {
				int end = ParcelReader.readHeader(parcel);
				int firstNumber = 0;
				int secondNumber = 0;
				String firstText = null;
				String secondText = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 2) {
						if (field != 3) {
							if (field != 4) {
								if (field != 5) {
									ParcelReader.skipField(header, parcel);
								} else {
									secondNumber = ParcelReader.readInt(header, parcel);
								}
							} else {
								firstNumber = ParcelReader.readInt(header, parcel);
							}
						} else {
							secondText = ParcelReader.readString(header, parcel);
						}
					} else {
						firstText = ParcelReader.readString(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				return new AddressInfo(firstText, secondText, firstNumber, secondNumber);
			}
			case 10: {
				int end = ParcelReader.readHeader(parcel);
				ArrayList items = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					if ((char) header != 1) {
						ParcelReader.skipField(header, parcel);
					} else {
						items = ParcelReader.readStringList(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				ListInfo listInfo = new ListInfo();
				listInfo.items = items;
				return listInfo;
			}
			case 11: {
				int end = ParcelReader.readHeader(parcel);
				int proxyType = 0;
				String key = null;
				String value = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 1) {
						if (field != 2) {
							if (field != 3) {
								ParcelReader.skipField(header, parcel);
							} else {
								value = ParcelReader.readString(header, parcel);
							}
						} else {
							key = ParcelReader.readString(header, parcel);
						}
					} else {
						proxyType = ParcelReader.readInt(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				ProxyBase proxyBase = new ProxyBase();
				proxyBase.type = proxyType;
				proxyBase.key = key;
				proxyBase.value = value;
				return proxyBase;
			}
			case 12: {
				int end = ParcelReader.readHeader(parcel);
				String name = null;
				Bundle bundle = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 2) {
						if (field != 3) {
							ParcelReader.skipField(header, parcel);
						} else {
							bundle = ParcelReader.readBundle(header, parcel);
						}
					} else {
						name = ParcelReader.readString(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				StringBundle stringBundle = new StringBundle();
				stringBundle.name = name;
				stringBundle.bundle = bundle;
				return stringBundle;
			}
			case 13: {
				int end = ParcelReader.readHeader(parcel);
				String name = null;
				String address2 = null;
				String address3 = null;
				String countryCode = null;
				String locality = null;
				String administrativeArea = null;
				String postalCode = null;
				String phoneNumber = null;
				String sortingCode = null;
				String address1 = null;
				boolean isPostBox = false;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 2:
							name = ParcelReader.readString(header, parcel);
							break;
						case 3:
							address1 = ParcelReader.readString(header, parcel);
							break;
						case 4:
							address2 = ParcelReader.readString(header, parcel);
							break;
						case 5:
							address3 = ParcelReader.readString(header, parcel);
							break;
						case 6:
							countryCode = ParcelReader.readString(header, parcel);
							break;
						case 7:
							locality = ParcelReader.readString(header, parcel);
							break;
						case 8:
							administrativeArea = ParcelReader.readString(header, parcel);
							break;
						case 9:
							postalCode = ParcelReader.readString(header, parcel);
							break;
						case 10:
							phoneNumber = ParcelReader.readString(header, parcel);
							break;
						case 11:
							isPostBox = ParcelReader.readBoolean(header, parcel);
							break;
						case 12:
							sortingCode = ParcelReader.readString(header, parcel);
							break;
						default:
							ParcelReader.skipField(header, parcel);
							break;
					}
				}
				ParcelReader.checkEnd(end, parcel);
				PostalAddress postalAddress = new PostalAddress();
				postalAddress.name = name;
				postalAddress.address1 = address1;
				postalAddress.address2 = address2;
				postalAddress.address3 = address3;
				postalAddress.countryCode = countryCode;
				postalAddress.locality = locality;
				postalAddress.administrativeArea = administrativeArea;
				postalAddress.postalCode = postalCode;
				postalAddress.phoneNumber = phoneNumber;
				postalAddress.isPostBox = isPostBox;
				postalAddress.sortingCode = sortingCode;
				return postalAddress;
			}
			case 14: {
				int end = ParcelReader.readHeader(parcel);
				String title = null;
				String details = null;
				UserAddress userAddress = null;
				int kind = 0;
				String subtitle = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 1) {
						if (field != 2) {
							if (field != 3) {
								if (field != 4) {
									if (field != 5) {
										ParcelReader.skipField(header, parcel);
									} else {
										userAddress = (UserAddress) ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
									}
								} else {
									kind = ParcelReader.readInt(header, parcel);
								}
							} else {
								details = ParcelReader.readString(header, parcel);
							}
						} else {
							subtitle = ParcelReader.readString(header, parcel);
						}
					} else {
						title = ParcelReader.readString(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				AddressDetails addressDetails = new AddressDetails();
				addressDetails.title = title;
				addressDetails.subtitle = subtitle;
				addressDetails.details = details;
				addressDetails.kind = kind;
				addressDetails.address = userAddress;
				return addressDetails;
			}
			case 15: {
				int end = ParcelReader.readHeader(parcel);
				boolean required = false;
				ArrayList items = null;
				int format = 0;
				boolean enabled = true;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 1) {
						if (field != 2) {
							if (field != 3) {
								if (field != 4) {
									ParcelReader.skipField(header, parcel);
								} else {
									format = ParcelReader.readInt(header, parcel);
								}
							} else {
								required = ParcelReader.readBoolean(header, parcel);
							}
						} else {
							enabled = ParcelReader.readBoolean(header, parcel);
						}
					} else {
						items = ParcelReader.readIntegerList(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				Options options = new Options();
				options.items = items;
				options.enabled = enabled;
				options.required = required;
				options.format = format;
				return options;
			}
			case 16: {
				int end = ParcelReader.readHeader(parcel);
				ItemDetails item = null;
				WalletDetails wallet = null;
				Ticket ticket = null;
				int detailsType = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 2) {
						if (field != 3) {
							if (field != 4) {
								if (field != 5) {
									ParcelReader.skipField(header, parcel);
								} else {
									detailsType = ParcelReader.readInt(header, parcel);
								}
							} else {
								wallet = (WalletDetails) ParcelReader.readParcelable(parcel, header, WalletDetails.CREATOR);
							}
						} else {
							ticket = (Ticket) ParcelReader.readParcelable(parcel, header, Ticket.CREATOR);
						}
					} else {
						item = (ItemDetails) ParcelReader.readParcelable(parcel, header, ItemDetails.CREATOR);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				PaymentDetails paymentDetails = new PaymentDetails();
				paymentDetails.item = item;
				paymentDetails.ticket = ticket;
				paymentDetails.wallet = wallet;
				paymentDetails.type = detailsType;
				return paymentDetails;
			}
			case 17: {
				int end = ParcelReader.readHeader(parcel);
				String id = null;
				String reference = null;
				AddressInfo info = null;
				String text = null;
				PostalAddress address = null;
				PostalAddress otherAddress = null;
				String[] labels = null;
				UserAddress userAddress = null;
				UserAddress otherUserAddress = null;
				LineItem[] lineItems = null;
				Price price = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 2:
							id = ParcelReader.readString(header, parcel);
							continue;
						case 3:
							reference = ParcelReader.readString(header, parcel);
							continue;
						case 4:
							info = (AddressInfo) ParcelReader.readParcelable(parcel, header, AddressInfo.CREATOR);
							continue;
						case 5:
							text = ParcelReader.readString(header, parcel);
							continue;
						case 6:
							address = (PostalAddress) ParcelReader.readParcelable(parcel, header, PostalAddress.CREATOR);
							continue;
						case 7:
							otherAddress = (PostalAddress) ParcelReader.readParcelable(parcel, header, PostalAddress.CREATOR);
							continue;
						case 8:
							labels = ParcelReader.readStringArray(header, parcel);
							continue;
						case 9:
							userAddress = (UserAddress) ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
							continue;
						case 10:
							otherUserAddress = (UserAddress) ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
							continue;
						case 11:
							lineItems = (LineItem[]) ParcelReader.readTypedArray(parcel, header, LineItem.CREATOR);
							continue;
						case 12:
							price = (Price) ParcelReader.readParcelable(parcel, header, Price.CREATOR);
							continue;
						default:
							ParcelReader.skipField(header, parcel);
							continue;
					}
				}
				ParcelReader.checkEnd(end, parcel);
				FullWallet fullWallet = new FullWallet();
				fullWallet.a_3 = id;
				fullWallet.b = reference;
				fullWallet.c = info;
				fullWallet.d = text;
				fullWallet.e = address;
				fullWallet.f = otherAddress;
				fullWallet.X = labels;
				fullWallet.Y = userAddress;
				fullWallet.Z = otherUserAddress;
				fullWallet.b0 = lineItems;
				fullWallet.c0 = price;
				return fullWallet;
			}
			case 18: {
				int end = ParcelReader.readHeader(parcel);
				CommonWalletObject walletObject = null;
				String label = null;
				String firstText = null;
				String secondText = null;
				String description = null;
				String name = null;
				long firstTime = 0;
				long secondTime = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 2:
							walletObject = (CommonWalletObject) ParcelReader.readParcelable(parcel, header, CommonWalletObject.CREATOR);
							continue;
						case 3:
							name = ParcelReader.readString(header, parcel);
							continue;
						case 4:
							description = ParcelReader.readString(header, parcel);
							continue;
						case 5:
							label = ParcelReader.readString(header, parcel);
							continue;
						case 6:
							firstTime = ParcelReader.readLong(header, parcel);
							continue;
						case 7:
							firstText = ParcelReader.readString(header, parcel);
							continue;
						case 8:
							secondTime = ParcelReader.readLong(header, parcel);
							continue;
						case 9:
							secondText = ParcelReader.readString(header, parcel);
							continue;
						default:
							ParcelReader.skipField(header, parcel);
							continue;
					}
				}
				ParcelReader.checkEnd(end, parcel);
				WalletDetails walletDetails = new WalletDetails();
				new CommonWalletObject();
				walletDetails.walletObject = walletObject;
				walletDetails.name = name;
				walletDetails.description = description;
				walletDetails.firstTime = firstTime;
				walletDetails.firstText = firstText;
				walletDetails.secondTime = secondTime;
				walletDetails.secondText = secondText;
				walletDetails.label = label;
				return walletDetails;
			}
			case 19: {
				int end = ParcelReader.readHeader(parcel);
				String label = null;
				int itemType = 0;
				String value = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 2) {
						if (field != 3) {
							if (field != 4) {
								ParcelReader.skipField(header, parcel);
							} else {
								itemType = ParcelReader.readInt(header, parcel);
							}
						} else {
							value = ParcelReader.readString(header, parcel);
						}
					} else {
						label = ParcelReader.readString(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				LineItem lineItem = new LineItem();
				lineItem.label = label;
				lineItem.value = value;
				lineItem.type = itemType;
				return lineItem;
			}
			case 20: {
				int end = ParcelReader.readHeader(parcel);
				String label = null;
				ArrayList items = null;
				ArrayList otherItems = null;
				String extra = null;
				String text = null;
				boolean enabled = false;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 2:
							items = ParcelReader.readIntegerList(header, parcel);
							continue;
						case 3:
						default:
							ParcelReader.skipField(header, parcel);
							continue;
						case 4:
							text = ParcelReader.readString(header, parcel);
							continue;
						case 5:
							label = ParcelReader.readString(header, parcel);
							continue;
						case 6:
							otherItems = ParcelReader.readIntegerList(header, parcel);
							continue;
						case 7:
							enabled = ParcelReader.readBoolean(header, parcel);
							continue;
						case 8:
							extra = ParcelReader.readString(header, parcel);
							continue;
					}
				}
				ParcelReader.checkEnd(end, parcel);
				Notes notes = new Notes();
				notes.items = items;
				notes.text = text;
				notes.label = label;
				notes.otherItems = otherItems;
				notes.enabled = enabled;
				notes.extra = extra;
				return notes;
			}
			case 21: {
				int end = ParcelReader.readHeader(parcel);
				ArrayList messages = new ArrayList();
				ArrayList locations = new ArrayList();
				ArrayList pairGroups = new ArrayList();
				ArrayList links = new ArrayList();
				ArrayList entries = new ArrayList();
				ArrayList moreLinks = new ArrayList();
				String codeLabel = null;
				String codeValue = null;
				String codeType = null;
				String id = null;
				String accountId = null;
				String issuer = null;
				String program = null;
				String accountName = null;
				String codeText = null;
				String classId = null;
				ObjectExtra extra = null;
				int state = 0;
				ObjectInfo info = null;
				String infoText = null;
				String infoLink = null;
				boolean hidden = false;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 2:
							id = ParcelReader.readString(header, parcel);
							break;
						case 3:
							accountId = ParcelReader.readString(header, parcel);
							break;
						case 4:
							issuer = ParcelReader.readString(header, parcel);
							break;
						case 5:
							program = ParcelReader.readString(header, parcel);
							break;
						case 6:
							accountName = ParcelReader.readString(header, parcel);
							break;
						case 7:
							codeText = ParcelReader.readString(header, parcel);
							break;
						case 8:
							codeType = ParcelReader.readString(header, parcel);
							break;
						case 9:
							codeValue = ParcelReader.readString(header, parcel);
							break;
						case 10:
							codeLabel = ParcelReader.readString(header, parcel);
							break;
						case 11:
							classId = ParcelReader.readString(header, parcel);
							break;
						case 12:
							state = ParcelReader.readInt(header, parcel);
							break;
						case 13:
							messages = ParcelReader.readTypedList(parcel, header, ObjectMessage.CREATOR);
							break;
						case 14:
							info = (ObjectInfo) ParcelReader.readParcelable(parcel, header, ObjectInfo.CREATOR);
							break;
						case 15:
							locations = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
							break;
						case 16:
							infoText = ParcelReader.readString(header, parcel);
							break;
						case 17:
							infoLink = ParcelReader.readString(header, parcel);
							break;
						case 18:
							pairGroups = ParcelReader.readTypedList(parcel, header, TextPairGroup.CREATOR);
							break;
						case 19:
							hidden = ParcelReader.readBoolean(header, parcel);
							break;
						case 20:
							links = ParcelReader.readTypedList(parcel, header, ObjectLink.CREATOR);
							break;
						case 21:
							entries = ParcelReader.readTypedList(parcel, header, ObjectEntry.CREATOR);
							break;
						case 22:
							moreLinks = ParcelReader.readTypedList(parcel, header, ObjectLink.CREATOR);
							break;
						case 23:
							extra = (ObjectExtra) ParcelReader.readParcelable(parcel, header, ObjectExtra.CREATOR);
							break;
						default:
							ParcelReader.skipField(header, parcel);
							break;
					}
				}
				ParcelReader.checkEnd(end, parcel);
				ItemDetails itemDetails = new ItemDetails();
				itemDetails.id = id;
				itemDetails.accountId = accountId;
				itemDetails.issuer = issuer;
				itemDetails.program = program;
				itemDetails.accountName = accountName;
				itemDetails.codeText = codeText;
				itemDetails.codeType = codeType;
				itemDetails.codeValue = codeValue;
				itemDetails.codeLabel = codeLabel;
				itemDetails.classId = classId;
				itemDetails.state = state;
				itemDetails.messages = messages;
				itemDetails.info = info;
				itemDetails.locations = locations;
				itemDetails.infoText = infoText;
				itemDetails.infoLink = infoLink;
				itemDetails.pairGroups = pairGroups;
				itemDetails.hidden = hidden;
				itemDetails.links = links;
				itemDetails.entries = entries;
				itemDetails.moreLinks = moreLinks;
				itemDetails.extra = extra;
				return itemDetails;
			}
			case 22: {
				int end = ParcelReader.readHeader(parcel);
				String id = null;
				String reference = null;
				String[] labels = null;
				String text = null;
				PostalAddress address = null;
				PostalAddress otherAddress = null;
				ItemDetails[] items = null;
				Ticket[] tickets = null;
				UserAddress userAddress = null;
				UserAddress otherUserAddress = null;
				LineItem[] lineItems = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 2:
							id = ParcelReader.readString(header, parcel);
							continue;
						case 3:
							reference = ParcelReader.readString(header, parcel);
							continue;
						case 4:
							labels = ParcelReader.readStringArray(header, parcel);
							continue;
						case 5:
							text = ParcelReader.readString(header, parcel);
							continue;
						case 6:
							address = (PostalAddress) ParcelReader.readParcelable(parcel, header, PostalAddress.CREATOR);
							continue;
						case 7:
							otherAddress = (PostalAddress) ParcelReader.readParcelable(parcel, header, PostalAddress.CREATOR);
							continue;
						case 8:
							items = (ItemDetails[]) ParcelReader.readTypedArray(parcel, header, ItemDetails.CREATOR);
							continue;
						case 9:
							tickets = (Ticket[]) ParcelReader.readTypedArray(parcel, header, Ticket.CREATOR);
							continue;
						case 10:
							userAddress = (UserAddress) ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
							continue;
						case 11:
							otherUserAddress = (UserAddress) ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
							continue;
						case 12:
							lineItems = (LineItem[]) ParcelReader.readTypedArray(parcel, header, LineItem.CREATOR);
							continue;
						default:
							ParcelReader.skipField(header, parcel);
							continue;
					}
				}
				ParcelReader.checkEnd(end, parcel);
				MaskedWallet maskedWallet = new MaskedWallet();
				maskedWallet.a_3 = id;
				maskedWallet.b = reference;
				maskedWallet.c = labels;
				maskedWallet.d = text;
				maskedWallet.e = address;
				maskedWallet.f = otherAddress;
				maskedWallet.X = items;
				maskedWallet.Y = tickets;
				maskedWallet.Z = userAddress;
				maskedWallet.b0 = otherUserAddress;
				maskedWallet.c0 = lineItems;
				return maskedWallet;
			}
			case 23: {
				int end = ParcelReader.readHeader(parcel);
				int version = 0;
				String firstText = null;
				String secondText = null;
				CommonWalletObject walletObject = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 1) {
						if (field != 2) {
							if (field != 3) {
								if (field != 4) {
									ParcelReader.skipField(header, parcel);
								} else {
									walletObject = (CommonWalletObject) ParcelReader.readParcelable(parcel, header, CommonWalletObject.CREATOR);
								}
							} else {
								secondText = ParcelReader.readString(header, parcel);
							}
						} else {
							firstText = ParcelReader.readString(header, parcel);
						}
					} else {
						version = ParcelReader.readInt(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				return new Ticket(version, firstText, secondText, walletObject);
			}
			case 24: {
				int end = ParcelReader.readHeader(parcel);
				String name = null;
				AddressDetails details = null;
				UserAddress address = null;
				Price price = null;
				String reference = null;
				Bundle extras = null;
				String data = null;
				Bundle savedState = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							name = ParcelReader.readString(header, parcel);
							continue;
						case 2:
							details = (AddressDetails) ParcelReader.readParcelable(parcel, header, AddressDetails.CREATOR);
							continue;
						case 3:
							address = (UserAddress) ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
							continue;
						case 4:
							price = (Price) ParcelReader.readParcelable(parcel, header, Price.CREATOR);
							continue;
						case 5:
							reference = ParcelReader.readString(header, parcel);
							continue;
						case 6:
							extras = ParcelReader.readBundle(header, parcel);
							continue;
						case 7:
							data = ParcelReader.readString(header, parcel);
							continue;
						case 8:
							savedState = ParcelReader.readBundle(header, parcel);
							continue;
						default:
							ParcelReader.skipField(header, parcel);
							continue;
					}
				}
				ParcelReader.checkEnd(end, parcel);
				Extra extra = new Extra();
				extra.name = name;
				extra.details = details;
				extra.address = address;
				extra.price = price;
				extra.reference = reference;
				extra.extras = extras;
				extra.data = data;
				extra.savedState = savedState;
				return extra;
			}
			case 25: {
				int end = ParcelReader.readHeader(parcel);
				boolean firstFlag = false;
				Options options = null;
				ListInfo listInfo = null;
				ArrayList methods = null;
				BundleInfo bundleInfo = null;
				ProxyBase proxyBase = null;
				String data = null;
				Bundle extras = null;
				boolean secondFlag = false;
				boolean thirdFlag = false;
				boolean enabled = true;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							firstFlag = ParcelReader.readBoolean(header, parcel);
							break;
						case 2:
							secondFlag = ParcelReader.readBoolean(header, parcel);
							break;
						case 3:
							options = (Options) ParcelReader.readParcelable(parcel, header, Options.CREATOR);
							break;
						case 4:
							thirdFlag = ParcelReader.readBoolean(header, parcel);
							break;
						case 5:
							listInfo = (ListInfo) ParcelReader.readParcelable(parcel, header, ListInfo.CREATOR);
							break;
						case 6:
							methods = ParcelReader.readIntegerList(header, parcel);
							break;
						case 7:
							bundleInfo = (BundleInfo) ParcelReader.readParcelable(parcel, header, BundleInfo.CREATOR);
							break;
						case 8:
							proxyBase = (ProxyBase) ParcelReader.readParcelable(parcel, header, ProxyBase.CREATOR);
							break;
						case 9:
							enabled = ParcelReader.readBoolean(header, parcel);
							break;
						case 10:
							data = ParcelReader.readString(header, parcel);
							break;
						case 11:
							extras = ParcelReader.readBundle(header, parcel);
							break;
						default:
							ParcelReader.skipField(header, parcel);
							break;
					}
				}
				ParcelReader.checkEnd(end, parcel);
				Settings settings = new Settings();
				settings.firstFlag = firstFlag;
				settings.secondFlag = secondFlag;
				settings.options = options;
				settings.thirdFlag = thirdFlag;
				settings.listInfo = listInfo;
				settings.methods = methods;
				settings.bundleInfo = bundleInfo;
				settings.proxy = proxyBase;
				settings.enabled = enabled;
				settings.data = data;
				settings.extras = extras;
				return settings;
			}
			case 26: {
				int end = ParcelReader.readHeader(parcel);
				int priceType = 0;
				String value = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 2) {
						if (field != 3) {
							ParcelReader.skipField(header, parcel);
						} else {
							value = ParcelReader.readString(header, parcel);
						}
					} else {
						priceType = ParcelReader.readInt(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				Price price = new Price();
				price.type = priceType;
				price.value = value;
				return price;
			}
			case 27: {
				int end = ParcelReader.readHeader(parcel);
				ArrayList messages = new ArrayList();
				ArrayList locations = new ArrayList();
				ArrayList pairGroups = new ArrayList();
				ArrayList links = new ArrayList();
				ArrayList entries = new ArrayList();
				ArrayList moreLinks = new ArrayList();
				ObjectInfo info = null;
				String codeText = null;
				String codeValue = null;
				String codeType = null;
				String id = null;
				String accountId = null;
				String issuer = null;
				String program = null;
				String accountName = null;
				boolean hidden = false;
				String infoText = null;
				String infoLink = null;
				int state = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 2:
							id = ParcelReader.readString(header, parcel);
							break;
						case 3:
							accountId = ParcelReader.readString(header, parcel);
							break;
						case 4:
							issuer = ParcelReader.readString(header, parcel);
							break;
						case 5:
							program = ParcelReader.readString(header, parcel);
							break;
						case 6:
							accountName = ParcelReader.readString(header, parcel);
							break;
						case 7:
							codeText = ParcelReader.readString(header, parcel);
							break;
						case 8:
							codeType = ParcelReader.readString(header, parcel);
							break;
						case 9:
							codeValue = ParcelReader.readString(header, parcel);
							break;
						case 10:
							state = ParcelReader.readInt(header, parcel);
							break;
						case 11:
							messages = ParcelReader.readTypedList(parcel, header, ObjectMessage.CREATOR);
							break;
						case 12:
							info = (ObjectInfo) ParcelReader.readParcelable(parcel, header, ObjectInfo.CREATOR);
							break;
						case 13:
							locations = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
							break;
						case 14:
							infoText = ParcelReader.readString(header, parcel);
							continue;
						case 15:
							infoLink = ParcelReader.readString(header, parcel);
							break;
						case 16:
							pairGroups = ParcelReader.readTypedList(parcel, header, TextPairGroup.CREATOR);
							break;
						case 17:
							hidden = ParcelReader.readBoolean(header, parcel);
							break;
						case 18:
							links = ParcelReader.readTypedList(parcel, header, ObjectLink.CREATOR);
							break;
						case 19:
							entries = ParcelReader.readTypedList(parcel, header, ObjectEntry.CREATOR);
							break;
						case 20:
							moreLinks = ParcelReader.readTypedList(parcel, header, ObjectLink.CREATOR);
							break;
						default:
							ParcelReader.skipField(header, parcel);
							break;
					}
				}
				ParcelReader.checkEnd(end, parcel);
				CommonWalletObject walletObject = new CommonWalletObject(0);
				walletObject.a_3 = id;
				walletObject.b = accountId;
				walletObject.c = issuer;
				walletObject.d = program;
				walletObject.e = accountName;
				walletObject.f = codeText;
				walletObject.X = codeType;
				walletObject.Y = codeValue;
				walletObject.Z = state;
				walletObject.b0 = messages;
				walletObject.c0 = info;
				walletObject.d0 = locations;
				walletObject.e0 = infoText;
				walletObject.f0 = infoLink;
				walletObject.g0 = pairGroups;
				walletObject.h0 = hidden;
				walletObject.i0 = links;
				walletObject.j0 = entries;
				walletObject.k0 = moreLinks;
				return walletObject;
			}
			case 28: {
				int end = ParcelReader.readHeader(parcel);
				String label = null;
				String value = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 2) {
						if (field != 3) {
							ParcelReader.skipField(header, parcel);
						} else {
							value = ParcelReader.readString(header, parcel);
						}
					} else {
						label = ParcelReader.readString(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				TextPair textPair = new TextPair();
				textPair.label = label;
				textPair.value = value;
				return textPair;
			}
			default: {
				int end = ParcelReader.readHeader(parcel);
				ArrayList pairs = new ArrayList();
				String label = null;
				String value = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 2) {
						if (field != 3) {
							if (field != 4) {
								ParcelReader.skipField(header, parcel);
							} else {
								pairs = ParcelReader.readTypedList(parcel, header, TextPair.CREATOR);
							}
						} else {
							value = ParcelReader.readString(header, parcel);
						}
					} else {
						label = ParcelReader.readString(header, parcel);
					}
				}
				ParcelReader.checkEnd(end, parcel);
				TextPairGroup pairGroup = new TextPairGroup();
				pairGroup.label = label;
				pairGroup.value = value;
				pairGroup.pairs = pairs;
				return pairGroup;
			}
		}
	}

	@Override
	public final Object[] newArray(int size) {
		switch (type) {
			case 0:
				return new IntentResult[size];
			case 1:
				return new NamedList[size];
			case 2:
				return new ClientInfo[size];
			case 3:
				return new PaymentRequest[size];
			case 4:
				return new BundleHolder[size];
			case 5:
				return new Flags[size];
			case 6:
				return new IntArrayState[size];
			case 7:
				return new ExtendedState[size];
			case 8:
				return new BundleInfo[size];
			case 9:
				return new AddressInfo[size];
			case 10:
				return new ListInfo[size];
			case 11:
				return new ProxyBase[size];
			case 12:
				return new StringBundle[size];
			case 13:
				return new PostalAddress[size];
			case 14:
				return new AddressDetails[size];
			case 15:
				return new Options[size];
			case 16:
				return new PaymentDetails[size];
			case 17:
				return new FullWallet[size];
			case 18:
				return new WalletDetails[size];
			case 19:
				return new LineItem[size];
			case 20:
				return new Notes[size];
			case 21:
				return new ItemDetails[size];
			case 22:
				return new MaskedWallet[size];
			case 23:
				return new Ticket[size];
			case 24:
				return new Extra[size];
			case 25:
				return new Settings[size];
			case 26:
				return new Price[size];
			case 27:
				return new CommonWalletObject[size];
			case 28:
				return new TextPair[size];
			default:
				return new TextPairGroup[size];
		}
	}
}
